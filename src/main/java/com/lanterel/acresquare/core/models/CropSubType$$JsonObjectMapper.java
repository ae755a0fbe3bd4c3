/*
 * Converts CropSubType objects to and from JSON for LoganSquare using Jackson streaming. parse
 * reads one object and hands each field value to parseField, which calls the matching setter or
 * passes unknown names to the AbstractBaseEntity mapper. serialize writes the fields back, then
 * lets the parent mapper add its own inside the same object. Unlike the CropMaster mapper, every
 * numeric field here is a nullable Integer, so a JSON null stays null on read and a null field is
 * left out on write.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CropSubType$$JsonObjectMapper extends JsonMapper<CropSubType> {
  /**
   * Called last in serialize with writeStartAndEnd false, so the base fields are written inside
   * this object's braces.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public CropSubType parse(JsonParser jsonParser) throws IOException {
    CropSubType instance = new CropSubType();
    // Advances once when the parser has no current token; anything but an object, a JSON null
    // included, is skipped and yields null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name and moves onto its value; skipChildren then passes over any
    // nested value left unread, so the loop stays aligned on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CropSubType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("companyId".equals(fieldName)) {
      // The conditional yields a boxed Integer or null: a JSON null gives null, while non-numeric
      // text still becomes 0 through getValueAsInt.
      instance.setCompanyId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("cropTypeId".equals(fieldName)) {
      instance.setCropTypeId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("sequenceNumber".equals(fieldName)) {
      instance.setSequenceNumber((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("subVarietyDesc".equals(fieldName)) {
      // String fields pass null as the default, so a JSON null clears them.
      instance.setSubVarietyDesc(jsonParser.getValueAsString(null));
    } else if ("subVarietyId".equals(fieldName)) {
      instance.setSubVarietyId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("subVarietyName".equals(fieldName)) {
      instance.setSubVarietyName(jsonParser.getValueAsString(null));
    } else {
      // Names not matched above, unknown keys included, go to the base mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CropSubType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    // Each field is written only when non-null, so a record read from {"cropTypeId":null}
    // serializes with no cropTypeId key at all.
    if (object.getCompanyId() != null) {
      jsonGenerator.writeNumberField("companyId", object.getCompanyId());
    }
    if (object.getCropTypeId() != null) {
      jsonGenerator.writeNumberField("cropTypeId", object.getCropTypeId());
    }
    if (object.getSequenceNumber() != null) {
      jsonGenerator.writeNumberField("sequenceNumber", object.getSequenceNumber());
    }
    if (object.getSubVarietyDesc() != null) {
      jsonGenerator.writeStringField("subVarietyDesc", object.getSubVarietyDesc());
    }
    if (object.getSubVarietyId() != null) {
      jsonGenerator.writeNumberField("subVarietyId", object.getSubVarietyId());
    }
    if (object.getSubVarietyName() != null) {
      jsonGenerator.writeStringField("subVarietyName", object.getSubVarietyName());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}
