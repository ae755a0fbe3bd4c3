/*
 * Holds a company's list of LanguageMaster entries; the list is kept as passed and stays null when
 * the JSON had no array.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

public class CompanyLanguage {
    private List<LanguageMaster> companyLanguageSetUpDTOList;

    public List<LanguageMaster> getCompanyLanguageSetUpDTOList() {
        return companyLanguageSetUpDTOList;
    }

    public void setCompanyLanguageSetUpDTOList(List<LanguageMaster> companyLanguageSetUpDTOList) {
        this.companyLanguageSetUpDTOList = companyLanguageSetUpDTOList;
    }
}
