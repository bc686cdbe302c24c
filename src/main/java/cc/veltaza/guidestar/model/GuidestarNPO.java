/*
 * Holds one organization record from a search hit, mapping snake_case JSON keys onto public fields
 * through Jackson annotations. The NTEE code, IRS subsection and MSA fields are ignored for direct
 * binding; setter methods receive their raw strings and pass them to each type's build method. The
 * website string is normalized by its own setter before being stored.
 */
package cc.veltaza.guidestar.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stores GuideStar's information about an individual Non-Profit Organization, or NPO.
 */
@XmlRootElement(name = "hit")
public class GuidestarNPO {
    @JsonProperty("organization_id")
    public Long organizationId;

    @JsonProperty("ein")
    public String ein;

    @JsonProperty("organization_name")
    public String organizationName;

    @JsonProperty("organization_name_aka")
    public String organizationNameAlias;

    public String mission;

    public String city;

    public String state;

    public String zip;

    @JsonIgnore
    public GuidestarNTEECode nteeCode;

    public GuidestarParticipation participation;

    @JsonProperty("public_report")
    public String publicReportUrl;

    @JsonIgnore
    public GuidestarIRSSubsection irsSubsection;

    @JsonProperty("irs_foundationCode")
    public String irsFoundationCode;

    @JsonIgnore
    public GuidestarMSA msa;

    @JsonProperty("logo_url")
    public String logoUrl;

    /**
     * These flags are primitives, so a key absent from the JSON leaves them false.
     */
    @JsonProperty("national_hq")
    public boolean nationalHq;

    @JsonIgnore
    public String websiteUrl;

    @JsonProperty("bmf")
    public boolean bmf;

    @JsonProperty("pub78")
    public boolean pub78;

    @JsonProperty("revocation")
    public boolean revocation;

    @JsonProperty("online_giving_flag")
    public boolean onlineGivingEnabled;

    @JsonProperty("gs_donation_optin")
    public boolean guidestarDonationsEnabled;

    /**
     * Jackson routes the "nteecode" key here instead of to the ignored field, which holds the
     * object built from the string.
     */
    @JsonProperty("nteecode")
    void setNteeCodeFromString(String in) {
        nteeCode = GuidestarNTEECode.build(in);
    }

    @JsonProperty("irs_subsection")
    void setIrsSubsectionFromString(String in) {
        irsSubsection = GuidestarIRSSubsection.build(in);
    }

    @JsonProperty("msa")
    void setMsaCodeFromString(String in) {
        msa = GuidestarMSA.build(in);
    }

    @JsonProperty("website")
    void setWebsiteUrlFromString(String in) {
        // Null, empty or whitespace-only input returns early, leaving websiteUrl null.
        if (in == null || in.trim().length() == 0)
            return;

        // strip any scheme; the stored URL always uses http://
        if (in.contains("://")) {
            int pos = in.indexOf("://");
            in = in.substring(pos + 3);
        }

        // Input without a dot is dropped: "localhost" leaves websiteUrl null.
        if (in.contains(".")) {
            websiteUrl = "http://" + in.trim();
        }
    }

}
