package cc.veltaza.guidestar.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Result of an NPO search.  This class embeds a list of {@link GuidestarNPO} objects, and is additionally responsible for
 * demarshalled search metadata.
 * 
 */
@XmlRootElement(name = "advanced_search_result")
public class GuidestarNPOSearchResult extends GuidestarResponse {
    /**
     * Times are kept as sent; the units follow the JSON names. Some arrive as integers and some as
     * fractions.
     */
    @JsonProperty("search_time")
    public int searchTimeMs;
    @JsonProperty("document_retrieval_time")
    public double documentRetrievalTimeMs;
    @JsonProperty("total_time")
    public int totalTimeMs;
    @JsonProperty("retrieval_time_in_milliseconds")
    public double retrievalTimeMs;
    @JsonProperty("total_pipeline_time_in_milliseconds")
    public double pipelineTimeMs;
    @JsonProperty("auth_time")
    public int authTimeMs;

    @JsonProperty("total_hits")
    public int totalHits;

    /**
     * Kept as raw text and not parsed.
     */
    @JsonProperty("showing")
    public String showingRaw;

    /**
     * Starts as an empty list, so a response without "hits" still iterates. The 25 is only a
     * sizing hint.
     */
    @JsonProperty("hits")
    public List<GuidestarNPO> hits = new ArrayList<>(25);
}
