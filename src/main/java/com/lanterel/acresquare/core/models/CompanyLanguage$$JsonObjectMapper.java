/*
 * Reads and writes CompanyLanguage as JSON holding one array, companyLanguageSetUpDTOList, whose
 * elements are handled by the LanguageMaster mapper. parse walks the object and passes each field
 * to parseField, which recognizes only that key; any other key is ignored and its value skipped by
 * the parse loop.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CompanyLanguage$$JsonObjectMapper extends JsonMapper<CompanyLanguage> {
  private static final JsonMapper<LanguageMaster> languageMasterMapper = LoganSquare.mapperFor(LanguageMaster.class);

  @Override
  public CompanyLanguage parse(JsonParser jsonParser) throws IOException {
    CompanyLanguage instance = new CompanyLanguage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyLanguage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("companyLanguageSetUpDTOList".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LanguageMaster> languages = new ArrayList<LanguageMaster>();
        // Each step moves onto the next element and lets the LanguageMaster mapper consume it;
        // whatever that mapper returns is added, null included, and the loop ends on END_ARRAY,
        // which the caller's skipChildren then leaves alone.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LanguageMaster language;
          language = languageMasterMapper.parse(jsonParser);
          languages.add(language);
        }
        instance.setCompanyLanguageSetUpDTOList(languages);
      } else {
        instance.setCompanyLanguageSetUpDTOList((List<LanguageMaster>) null);
      }
    }
  }

  @Override
  public void serialize(CompanyLanguage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<LanguageMaster> languages = object.getCompanyLanguageSetUpDTOList();
    // A null list omits the key entirely; null elements are skipped, so a list of three with one
    // null is written as two.
    if (languages != null) {
      jsonGenerator.writeFieldName("companyLanguageSetUpDTOList");
      jsonGenerator.writeStartArray();
      for (LanguageMaster language : languages) {
        if (language != null) {
          // true because each element is its own object inside the array.
          languageMasterMapper.serialize(language, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
