/*
 * Reads and writes the five audit and active fields of AbstractBaseEntity as JSON. Subclass
 * mappers call parseField, and call serialize with writeStartAndEnd false, to fold these fields
 * into their own objects.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper.
 */
public final class AbstractBaseEntity$$JsonObjectMapper extends JsonMapper<AbstractBaseEntity> {

  @Override
  public AbstractBaseEntity parse(JsonParser jsonParser) throws IOException {
    AbstractBaseEntity instance = new AbstractBaseEntity();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, is skipped and yields null rather than an empty
    // entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass sits on a field name, moves to its value and lets parseField read it. skipChildren
    // then passes over any object or array value that was not read, so unknown fields do not knock
    // the loop out of step.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbstractBaseEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active".equals(fieldName)) {
      // A JSON null gives a null Integer; otherwise Jackson coerces, so "1" gives 1 and a value it
      // cannot read as a number gives 0.
      instance.setActive(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("createdBy".equals(fieldName)) {
      instance.setCreatedBy(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("createdDate".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and the text of any other scalar, so a
      // number 5 becomes "5".
      instance.setCreatedDate(jsonParser.getValueAsString(null));
    } else if ("lastModifiedBy".equals(fieldName)) {
      instance.setLastModifiedBy(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("lastModifiedDate".equals(fieldName)) {
      instance.setLastModifiedDate(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AbstractBaseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false no braces are written, so these fields join whatever object the
    // caller has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so an entity with only active set to 1 writes just {"active":1}.
    if (object.getActive() != null) {
      jsonGenerator.writeNumberField("active", object.getActive());
    }
    if (object.getCreatedBy() != null) {
      jsonGenerator.writeNumberField("createdBy", object.getCreatedBy());
    }
    if (object.getCreatedDate() != null) {
      jsonGenerator.writeStringField("createdDate", object.getCreatedDate());
    }
    if (object.getLastModifiedBy() != null) {
      jsonGenerator.writeNumberField("lastModifiedBy", object.getLastModifiedBy());
    }
    if (object.getLastModifiedDate() != null) {
      jsonGenerator.writeStringField("lastModifiedDate", object.getLastModifiedDate());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
