/*
 * Checks the static build methods of the three code enums: each is expected to decode an exact
 * code, ignore surrounding blanks and any text after a space, and give null rather than throw for
 * null, blank, unknown or wrong-case input.
 */
package cc.veltaza.guidestar.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class GuidestarCodesTest {

    @Test
    void decodesNteeCode() {
        assertEquals(GuidestarNTEECode.A6A, GuidestarNTEECode.build("A6A"));
        assertEquals("Opera", GuidestarNTEECode.build("A6A").getDescription());
    }

    @Test
    void decodesMsa() {
        assertEquals(GuidestarMSA.MSA_0040, GuidestarMSA.build("0040"));
        assertEquals("Abilene, TX", GuidestarMSA.build("0040").getDescription());
    }

    @Test
    void nteeBuildRules() {
        assertEquals(GuidestarNTEECode.B43, GuidestarNTEECode.build("  B43 Universities "));
        assertNull(GuidestarNTEECode.build("a6a"));
        assertNull(GuidestarNTEECode.build(null));
        assertNull(GuidestarNTEECode.build("   "));
    }

    @Test
    void msaBuildRules() {
        assertEquals(GuidestarMSA.MSA_0080, GuidestarMSA.build("  0080 Akron, OH"));
        // A shortened "40" is expected to give null, so codes are not padded to four digits before
        // matching.
        assertNull(GuidestarMSA.build("40"));
        assertNull(GuidestarMSA.build(null));
        assertNull(GuidestarMSA.build(" "));
    }

    @Test
    void irsSubsectionBuildRules() {
        assertEquals(GuidestarIRSSubsection.SECTION_501_C_3, GuidestarIRSSubsection.build(" 501(c)(3) Public Charity "));
        assertEquals("Charitable Risk Pools", GuidestarIRSSubsection.build("501(n)").getDescription());
        assertNull(GuidestarIRSSubsection.build("501(c)(99)"));
        assertNull(GuidestarIRSSubsection.build("501(C)(3)"));
        assertNull(GuidestarIRSSubsection.build(null));
        // An empty string trims to "", which substringBefore returns whole; its zero length
        // returns null before the loop, so no message is printed.
        assertNull(GuidestarIRSSubsection.build(""));
    }
}
