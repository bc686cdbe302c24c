package cc.veltaza.guidestar.model;

/**
 * IRS subsections of tax-exempt organizations, in the order of the IRS's list (Publication 557).
 */
public enum GuidestarIRSSubsection {

    /**
     * A constant name cannot hold parentheses, so each constant keeps the code it decodes from.
     * build() matches that code, never the constant name or the description.
     */
    SECTION_501_C_1("501(c)(1)", "Corporations Organized Under Act of Congress"),
    SECTION_501_C_2("501(c)(2)", "Title Holding Corporations for Exempt Organizations"),
    SECTION_501_C_3("501(c)(3)", "Religious, Educational, Charitable, Scientific, Literary, Testing for Public Safety, Amateur Sports or Prevention of Cruelty Organizations"),
    SECTION_501_C_4("501(c)(4)", "Civic Leagues, Social Welfare Organizations & Local Associations of Employees"),
    SECTION_501_C_5("501(c)(5)", "Labor, Agricultural & Horticultural Organizations"),
    SECTION_501_C_6("501(c)(6)", "Business Leagues, Chambers of Commerce & Real Estate Boards"),
    SECTION_501_C_7("501(c)(7)", "Social & Recreational Clubs"),
    SECTION_501_C_8("501(c)(8)", "Fraternal Beneficiary Societies & Associations"),
    SECTION_501_C_9("501(c)(9)", "Voluntary Employees' Beneficiary Associations"),
    SECTION_501_C_10("501(c)(10)", "Domestic Fraternal Societies & Associations"),
    SECTION_501_C_11("501(c)(11)", "Teachers' Retirement Fund Associations"),
    SECTION_501_C_12("501(c)(12)", "Benevolent Life Insurance Associations, Mutual Ditch or Irrigation Companies & Mutual or Cooperative Telephone Companies"),
    SECTION_501_C_13("501(c)(13)", "Cemetery Companies"),
    SECTION_501_C_14("501(c)(14)", "State-Chartered Credit Unions & Mutual Reserve Funds"),
    SECTION_501_C_15("501(c)(15)", "Mutual Insurance Companies or Associations"),
    SECTION_501_C_16("501(c)(16)", "Cooperative Organizations to Finance Crop Operations"),
    SECTION_501_C_17("501(c)(17)", "Supplemental Unemployment Benefit Trusts"),
    SECTION_501_C_18("501(c)(18)", "Employee Funded Pension Trusts"),
    SECTION_501_C_19("501(c)(19)", "Posts or Organizations of Past or Present Members of the Armed Forces"),
    SECTION_501_C_20("501(c)(20)", "Group Legal Services Plan Organizations"),
    SECTION_501_C_21("501(c)(21)", "Black Lung Benefit Trusts"),
    SECTION_501_C_22("501(c)(22)", "Withdrawal Liability Payment Funds"),
    SECTION_501_C_23("501(c)(23)", "Veterans Organizations Created Before 1880"),
    SECTION_501_C_24("501(c)(24)", "Section 4049 ERISA Trusts"),
    SECTION_501_C_25("501(c)(25)", "Title Holding Corporations or Trusts with Multiple Parents"),
    SECTION_501_C_26("501(c)(26)", "State-Sponsored Organizations Providing Health Coverage for High-Risk Individuals"),
    SECTION_501_C_27("501(c)(27)", "State-Sponsored Workers' Compensation Reinsurance Organizations"),
    SECTION_501_C_28("501(c)(28)", "National Railroad Retirement Investment Trust"),
    SECTION_501_C_29("501(c)(29)", "Qualified Nonprofit Health Insurance Issuers"),
    SECTION_501_D("501(d)", "Religious & Apostolic Associations"),
    SECTION_501_E("501(e)", "Cooperative Hospital Service Organizations"),
    SECTION_501_F("501(f)", "Cooperative Service Organizations of Operating Educational Organizations"),
    SECTION_501_K("501(k)", "Child Care Organizations"),
    SECTION_501_N("501(n)", "Charitable Risk Pools"),
    SECTION_521_A("521(a)", "Farmers' Cooperative Associations"),
    SECTION_4947_A_1("4947(a)(1)", "Nonexempt Charitable Trusts");

    /**
     * The code as GuideStar sends it, such as "501(c)(3)". It is the key that build() matches.
     */
    public String code;

    /**
     * Human-readable name of the subsection. It plays no part in decoding.
     */
    public String description;

    GuidestarIRSSubsection(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Turns a raw GuideStar subsection string into a constant. Everything after the first space
     * is ignored, so "501(c)(3) Public Charity" and "501(c)(3)" both give SECTION_501_C_3. The
     * match is exact and case-sensitive. Null input, a blank code and an unknown code all return
     * null rather than throwing, so callers must handle a null subsection.
     */
    public static GuidestarIRSSubsection build(String in) {
        if (in == null) {
            return null;
        }

        String code = GuidestarModelUtils.substringBefore(in.trim(), " ");
        if (code == null || code.length() == 0) {
            return null;
        }
        for (GuidestarIRSSubsection subsection : values()) {
            if (subsection.code.equals(code)) {
                return subsection;
            }
        }
        // As for the other codes, an unknown one is reported on standard error and becomes null.
        System.err.println("Could not decode IRS subsection '" + in + "'");
        return null;
    }
}
