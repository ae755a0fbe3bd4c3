/*
 * Maps AgroChemicalIssueMapping to and from JSON, keeping its four Integer ID fields nullable and
 * passing every other field name to the AbstractBaseEntity mapper. parse reads one object field by
 * field through parseField, and serialize writes the non-null IDs followed by the base fields in
 * the same object. Because null IDs are left out on writing and JSON null becomes Java null on
 * reading, a missing ID survives a round trip as null.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AgroChemicalIssueMapping$$JsonObjectMapper extends JsonMapper<AgroChemicalIssueMapping> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public AgroChemicalIssueMapping parse(JsonParser jsonParser) throws IOException {
    AgroChemicalIssueMapping instance = new AgroChemicalIssueMapping();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a bare number or an array, is skipped and returns
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unread, so the loop always resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AgroChemicalIssueMapping instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("agroChemicalId".equals(fieldName)) {
      // Checking for VALUE_NULL first keeps a JSON null as a null Integer; getValueAsInt alone
      // would turn it into 0.
      instance.setAgroChemicalId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("agroChemicalIssueMappingId".equals(fieldName)) {
      instance.setAgroChemicalIssueMappingId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("cropTypeId".equals(fieldName)) {
      instance.setCropTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("issueId".equals(fieldName)) {
      instance.setIssueId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else {
      // Unrecognised names, including the base audit fields, are resolved by the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AgroChemicalIssueMapping object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null ID is omitted rather than written as JSON null.
    if (object.getAgroChemicalId() != null) {
      jsonGenerator.writeNumberField("agroChemicalId", object.getAgroChemicalId());
    }
    if (object.getAgroChemicalIssueMappingId() != null) {
      jsonGenerator.writeNumberField("agroChemicalIssueMappingId", object.getAgroChemicalIssueMappingId());
    }
    if (object.getCropTypeId() != null) {
      jsonGenerator.writeNumberField("cropTypeId", object.getCropTypeId());
    }
    if (object.getIssueId() != null) {
      jsonGenerator.writeNumberField("issueId", object.getIssueId());
    }
    // Base fields are written after the IDs, inside the object that is already open.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
