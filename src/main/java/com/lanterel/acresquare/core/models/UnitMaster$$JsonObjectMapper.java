/*
 * Converts UnitMaster to and from JSON with the LoganSquare mapper API over Jackson's streaming
 * parser and generator. Each unit* key maps to one property, and every other key goes to the
 * AbstractBaseEntity mapper. parse walks one JSON object and calls parseField for each key.
 * serialize writes the unit fields first and then lets the parent mapper append the base fields
 * into the same object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UnitMaster$$JsonObjectMapper extends JsonMapper<UnitMaster> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public UnitMaster parse(JsonParser jsonParser) throws IOException {
    UnitMaster instance = new UnitMaster();
    // A fresh parser has no current token yet, so it is advanced to the first one before the check
    // for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty UnitMaster.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of a nested object or array, this skips to its
      // matching end so the next nextToken lands on the following key; after a scalar it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UnitMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives null for a JSON null or a nested structure, and gives the text
    // of numbers and booleans.
    if ("unitDescription".equals(fieldName)) {
      instance.setDescriptionDefault(jsonParser.getValueAsString(null));
    } else if ("unitDescriptionTrn".equals(fieldName)) {
      instance.setDescriptionTranslated(jsonParser.getValueAsString(null));
    } else if ("unitName".equals(fieldName)) {
      instance.setNameDefault(jsonParser.getValueAsString(null));
    } else if ("unitNameTrn".equals(fieldName)) {
      instance.setNameTranslated(jsonParser.getValueAsString(null));
    } else if ("unitType".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("unitTypeTrn".equals(fieldName)) {
      instance.setTypeTranslated(jsonParser.getValueAsString(null));
    } else if ("unitId".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as an int, for example a JSON null.
      instance.setUnitId(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UnitMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely, so parsing the output leaves them null again.
    if (object.getDescriptionDefault() != null) {
      jsonGenerator.writeStringField("unitDescription", object.getDescriptionDefault());
    }
    if (object.getDescriptionTranslated() != null) {
      jsonGenerator.writeStringField("unitDescriptionTrn", object.getDescriptionTranslated());
    }
    if (object.getNameDefault() != null) {
      jsonGenerator.writeStringField("unitName", object.getNameDefault());
    }
    if (object.getNameTranslated() != null) {
      jsonGenerator.writeStringField("unitNameTrn", object.getNameTranslated());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("unitType", object.getType());
    }
    if (object.getTypeTranslated() != null) {
      jsonGenerator.writeStringField("unitTypeTrn", object.getTypeTranslated());
    }
    // unitId is a primitive, so it is written every time, 0 included.
    jsonGenerator.writeNumberField("unitId", object.getUnitId());
    // Passing false stops the parent from opening its own object, so the base fields join this
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
