/*
 * Reads and writes LanguageMaster JSON. parse checks that the input is an object, then sends each
 * field to parseField, which sets the id and three strings or passes the field on to the
 * AbstractBaseEntity mapper. serialize writes the own fields, then lets the parent mapper add its
 * fields inside the same braces.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper; fields this class does not know are passed to the AbstractBaseEntity mapper.
 */
public final class LanguageMaster$$JsonObjectMapper extends JsonMapper<LanguageMaster> {
  /**
   * One shared parent mapper, looked up when the class initializes.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public LanguageMaster parse(JsonParser jsonParser) throws IOException {
    // Created even when the input turns out not to be an object; it is then dropped and null is
    // returned.
    LanguageMaster instance = new LanguageMaster();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LanguageMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("languageId".equals(fieldName)) {
      // languageId is an int, so null or non-numeric input gives 0, which cannot be told apart
      // from a real 0.
      instance.setLanguageId(jsonParser.getValueAsInt());
    } else if ("languageName".equals(fieldName)) {
      // JSON null, objects and arrays give null; numbers and booleans come back as their text.
      instance.setLanguageName(jsonParser.getValueAsString(null));
    } else if ("languageCode".equals(fieldName)) {
      instance.setLanguageCode(jsonParser.getValueAsString(null));
    } else if ("languageNativeName".equals(fieldName)) {
      instance.setLanguageNativeName(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LanguageMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written ahead of the optional strings, so an unparsed id appears as 0.
    jsonGenerator.writeNumberField("languageId", object.getLanguageId());
    if (object.getLanguageName() != null) {
      jsonGenerator.writeStringField("languageName", object.getLanguageName());
    }
    if (object.getLanguageCode() != null) {
      jsonGenerator.writeStringField("languageCode", object.getLanguageCode());
    }
    if (object.getLanguageNativeName() != null) {
      jsonGenerator.writeStringField("languageNativeName", object.getLanguageNativeName());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
