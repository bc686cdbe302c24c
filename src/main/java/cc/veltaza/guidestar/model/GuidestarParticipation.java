/*
 * Participation levels, each bound by Jackson to its capitalized JSON string, such as "Gold".
 */
package cc.veltaza.guidestar.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum GuidestarParticipation {

    @JsonProperty("Platinum")
    PLATINUM,
    @JsonProperty("Gold")
    GOLD,
    @JsonProperty("Silver")
    SILVER,
    @JsonProperty("Bronze")
    BRONZE,
    @JsonProperty("Participant")
    PARTICIPANT
}
