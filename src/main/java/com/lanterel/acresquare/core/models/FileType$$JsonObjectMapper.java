/*
 * Converts FileType to and from JSON. parse walks one object's fields and hands each one to
 * parseField, which fills description and fileTypeId and passes any other name to the shared
 * AbstractBaseEntity mapper. serialize writes the two own fields and then the parent's fields into
 * the same object.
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
public final class FileType$$JsonObjectMapper extends JsonMapper<FileType> {
  /**
   * Resolved once when the class initializes, then used by both parseField and serialize.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public FileType parse(JsonParser jsonParser) throws IOException {
    FileType instance = new FileType();
    // A parser that has not read anything yet has no current token, so one step moves it onto the
    // first token.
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
      // Skips any object or array value the field left unread, so the next loop step lands on a
      // field name or the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FileType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("fileTypeId".equals(fieldName)) {
      // JSON null or a non-numeric value becomes 0 here.
      instance.setFileTypeId(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FileType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    // Always written, so an unset id goes out as 0.
    jsonGenerator.writeNumberField("fileTypeId", object.getFileTypeId());
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
