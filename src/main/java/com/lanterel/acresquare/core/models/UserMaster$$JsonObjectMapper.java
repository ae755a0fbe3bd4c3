/*
 * Maps UserMaster to and from JSON. parse confirms that the input is an object and routes each
 * field through parseField, which sets userId and the four strings or hands the field to the
 * AbstractBaseEntity mapper. serialize writes only the non-null own fields, then has the parent
 * mapper add its fields before the object is closed.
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
public final class UserMaster$$JsonObjectMapper extends JsonMapper<UserMaster> {
  /**
   * Parent mapper, looked up once when the class initializes and shared by parse and serialize.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public UserMaster parse(JsonParser jsonParser) throws IOException {
    // Dropped, and null returned, when the input turns out not to be an object.
    UserMaster instance = new UserMaster();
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
  public void parseField(UserMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("userId".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null userId, while a non-numeric value still
      // becomes 0: {"userId":null} gives null, {"userId":"x"} gives 0 and {"userId":7} gives 7.
      instance.setUserId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("firstName".equals(fieldName)) {
      // JSON null, objects and arrays give null; numbers and booleans are returned as their text.
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipped when null, so a user without an id is written with no userId key at all.
    if (object.getUserId() != null) {
      jsonGenerator.writeNumberField("userId", object.getUserId());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    // Base fields are written inside this object because false keeps the parent from adding
    // braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
