/*
 * Checks how GuidestarNPOSearchResult and GuidestarResponse read GuideStar's JSON through Jackson,
 * and how a search result with its hits marshals to XML through JAXB and back. Each test builds
 * its input inline, so the expected keys and root elements can be read from the test.
 */
package cc.veltaza.guidestar.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class GuidestarNPOSearchResultTest {

    /**
     * A default ObjectMapper with no extra settings, so any mapping seen here comes from the model
     * classes.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsSearchResult() throws Exception {
        GuidestarNPOSearchResult result = mapper.readValue("{\"search_time\":12,"
                + "\"document_retrieval_time\":3.5,\"total_time\":20,"
                + "\"retrieval_time_in_milliseconds\":4.25,\"total_pipeline_time_in_milliseconds\":7.5,"
                + "\"auth_time\":2,\"total_hits\":1,\"showing\":\"1-1\","
                + "\"hits\":[{\"organization_name\":\"Example Fund\",\"nteecode\":\"B43\"}]}",
                GuidestarNPOSearchResult.class);

        // The JSON has no success key, so true here is the field's default value.
        assertTrue(result.success);
        assertEquals(12, result.searchTimeMs);
        assertEquals(3.5, result.documentRetrievalTimeMs);
        assertEquals(20, result.totalTimeMs);
        assertEquals(4.25, result.retrievalTimeMs);
        assertEquals(7.5, result.pipelineTimeMs);
        assertEquals(2, result.authTimeMs);
        assertEquals(1, result.totalHits);
        assertEquals("1-1", result.showingRaw);
        assertEquals("Example Fund", result.hits.get(0).organizationName);
        // The nteecode string inside a hit is decoded into the enum while the result is read.
        assertEquals(GuidestarNTEECode.B43, result.hits.get(0).nteeCode);
    }

    @Test
    void resultWithoutHitsHasEmptyList() throws Exception {
        // With no hits key the list is expected to be empty, not null, so callers can iterate it
        // directly.
        assertTrue(mapper.readValue("{\"total_hits\":0}", GuidestarNPOSearchResult.class).hits.isEmpty());
    }

    @Test
    void readsErrorAnswer() throws Exception {
        GuidestarResponse response = mapper.readValue(
                "{\"success\":false,\"error\":\"Invalid credentials\"}", GuidestarResponse.class);

        assertFalse(response.success);
        // The JSON key error lands in errorMessage.
        assertEquals("Invalid credentials", response.errorMessage);
    }

    @Test
    void marshalsToXmlAndBack() throws Exception {
        GuidestarNPO hit = new GuidestarNPO();
        hit.organizationName = "Example Fund";
        hit.msa = GuidestarMSA.MSA_0040;
        GuidestarNPOSearchResult result = new GuidestarNPOSearchResult();
        result.totalHits = 1;
        result.hits.add(hit);
        // The test expects this one context, built from the result class, to marshal a lone hit as
        // well, under its own hit root element.
        JAXBContext context = JAXBContext.newInstance(GuidestarNPOSearchResult.class);

        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(result, xml);
        StringWriter hitXml = new StringWriter();
        context.createMarshaller().marshal(hit, hitXml);
        GuidestarNPOSearchResult back = (GuidestarNPOSearchResult) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));

        assertTrue(xml.toString().contains("<advanced_search_result>"), xml.toString());
        assertTrue(hitXml.toString().contains("<hit>"), hitXml.toString());
        assertEquals(1, back.totalHits);
        assertEquals("Example Fund", back.hits.get(0).organizationName);
        // The MSA constant survives the XML round trip, so it marshals to a form that decodes back
        // to the same constant.
        assertEquals(GuidestarMSA.MSA_0040, back.hits.get(0).msa);
    }
}
