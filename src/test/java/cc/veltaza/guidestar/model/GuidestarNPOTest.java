/*
 * Checks how Jackson reads a single GuideStar hit into GuidestarNPO: the JSON keys land in their
 * fields, code strings are decoded into enums, undecodable codes become null, an unlisted
 * participation value fails the read, and website strings are normalized by
 * setWebsiteUrlFromString.
 */
package cc.veltaza.guidestar.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class GuidestarNPOTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsHit() throws Exception {
        // The key irs_foundationCode mixes cases, unlike the other keys, and nteecode,
        // irs_subsection and msa carry text after the code.
        GuidestarNPO hit = mapper.readValue("{\"organization_id\":7831216,\"ein\":\"12-3456789\","
                + "\"organization_name\":\"Example Fund\",\"organization_name_aka\":\"EF\","
                + "\"mission\":\"Teaching\",\"city\":\"Abilene\",\"state\":\"TX\",\"zip\":\"79601\","
                + "\"nteecode\":\"B43 Universities\",\"participation\":\"Gold\","
                + "\"public_report\":\"http://example.org/report\",\"irs_subsection\":\"501(c)(3) Public Charity\","
                + "\"irs_foundationCode\":\"15\",\"msa\":\"0040 Abilene, TX\",\"logo_url\":\"http://example.org/l.png\","
                + "\"national_hq\":true,\"website\":\"https://www.example.org\",\"bmf\":true,\"pub78\":true,"
                + "\"revocation\":false,\"online_giving_flag\":true,\"gs_donation_optin\":true}",
                GuidestarNPO.class);

        assertEquals(7831216L, hit.organizationId);
        assertEquals("12-3456789", hit.ein);
        assertEquals("Example Fund", hit.organizationName);
        assertEquals("EF", hit.organizationNameAlias);
        assertEquals("Teaching", hit.mission);
        assertEquals("Abilene", hit.city);
        assertEquals("TX", hit.state);
        assertEquals("79601", hit.zip);
        // "B43 Universities" decodes to B43 because only the text before the first space is
        // matched.
        assertEquals(GuidestarNTEECode.B43, hit.nteeCode);
        assertEquals(GuidestarParticipation.GOLD, hit.participation);
        assertEquals("http://example.org/report", hit.publicReportUrl);
        assertEquals(GuidestarIRSSubsection.SECTION_501_C_3, hit.irsSubsection);
        assertEquals("15", hit.irsFoundationCode);
        assertEquals(GuidestarMSA.MSA_0040, hit.msa);
        assertEquals("http://example.org/l.png", hit.logoUrl);
        // The https website is expected back with an http scheme.
        assertEquals("http://www.example.org", hit.websiteUrl);
        assertTrue(hit.nationalHq && hit.bmf && hit.pub78 && hit.onlineGivingEnabled && hit.guidestarDonationsEnabled);
        assertFalse(hit.revocation);
    }

    @Test
    void undecodableCodesLeaveFieldsNull() throws Exception {
        // "b43" fails on case, while "501(c)(99)" and "9999" are not listed; each code becomes
        // null while the other fields still read.
        GuidestarNPO hit = mapper.readValue("{\"organization_name\":\"Example Fund\",\"nteecode\":\"b43\","
                + "\"irs_subsection\":\"501(c)(99)\",\"msa\":\"9999\"}", GuidestarNPO.class);

        assertEquals("Example Fund", hit.organizationName);
        assertNull(hit.nteeCode);
        assertNull(hit.irsSubsection);
        assertNull(hit.msa);
        // A boolean flag absent from the JSON stays false.
        assertFalse(hit.bmf);
    }

    @Test
    void unlistedParticipationFails() {
        // Participation differs from the other codes: "GOLD" is not the listed text "Gold", and
        // instead of null the read throws.
        assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"participation\":\"GOLD\"}", GuidestarNPO.class));
    }

    @Test
    void websiteRules() {
        GuidestarNPO hit = new GuidestarNPO();
        hit.setWebsiteUrlFromString("localhost");
        // A bare "localhost" is expected to be rejected, leaving the field null.
        assertNull(hit.websiteUrl);

        hit.setWebsiteUrlFromString(" example.org ");
        assertEquals("http://example.org", hit.websiteUrl);

        hit.setWebsiteUrlFromString("  ");
        // A blank string leaves the earlier value in place rather than clearing it.
        assertEquals("http://example.org", hit.websiteUrl);
    }
}
