package cc.veltaza.guidestar.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base class responsible for encapsulating the type of information returned in most GuideStar API calls.  That is, a
 * boolean "success" parameter, and an optional "error" parameter.
 * 
 */
public class GuidestarResponse {
    /**
     * Defaults to true, so a response without this field is read as a success.
     */
    public boolean success = true;
    @JsonProperty("error")
    public String errorMessage;
}
