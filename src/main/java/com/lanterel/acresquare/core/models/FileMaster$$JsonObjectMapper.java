/*
 * Converts FileMaster objects to and from JSON using LoganSquare's mapper contract over Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField fills FileMaster's own properties and passes any other key to the
 * AbstractTransactionEntity mapper, so inherited fields are filled as well. serialize writes each
 * non-null property as a field, then has the parent mapper add its fields inside the same object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FileMaster$$JsonObjectMapper extends JsonMapper<FileMaster> {
  /**
   * Superclass mapper, fetched once from LoganSquare's registry when this class loads and shared
   * by every call; parseField and serialize both delegate to it for fields declared in
   * AbstractTransactionEntity.
   */
  private static final JsonMapper<AbstractTransactionEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractTransactionEntity.class);

  @Override
  public FileMaster parse(JsonParser jsonParser) throws IOException {
    FileMaster instance = new FileMaster();
    // A fresh parser has no current token yet, so it is advanced once onto the first token; a
    // parser already positioned on a nested object is left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, yields null; skipChildren
    // moves past an array or object so the caller's parser stays aligned with the input.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto that field's value and lets parseField consume the
    // value; the loop stops at the closing brace of this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, this skips to its end so the next
      // nextToken lands on the following field name; for a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FileMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fileId".equals(fieldName)) {
      // One "fileId" value fills both fileId and serverId, so {"fileId": 42} leaves getFileId()
      // and getServerId() both at 42.
      instance.setFileId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
      instance.setServerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("fileName".equals(fieldName)) {
      // A "fileName" value is likewise copied into both fileName and name.
      instance.setFileName(jsonParser.getValueAsString(null));
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("fileType".equals(fieldName)) {
      instance.setFileType(jsonParser.getValueAsString(null));
    } else if ("fileURL".equals(fieldName)) {
      instance.setFileURL(jsonParser.getValueAsString(null));
    } else if ("fileName".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("primary".equals(fieldName)) {
      instance.setPrimary(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("referenceId".equals(fieldName)) {
      instance.setReferenceId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("referenceType".equals(fieldName)) {
      instance.setReferenceType(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("fileId".equals(fieldName)) {
      instance.setServerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("systemGeneratedName".equals(fieldName)) {
      instance.setSystemGeneratedName(jsonParser.getValueAsString(null));
    } else if ("tableType".equals(fieldName)) {
      instance.setTableType(jsonParser.getValueAsString(null));
    } else if ("tableTypeId".equals(fieldName)) {
      instance.setTableTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("typeId".equals(fieldName)) {
      instance.setTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else {
      // Keys not matched above are passed to the AbstractTransactionEntity mapper on the same
      // instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FileMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFileId() != null) {
      jsonGenerator.writeNumberField("fileId", object.getFileId());
    }
    if (object.getFileName() != null) {
      jsonGenerator.writeStringField("fileName", object.getFileName());
    }
    if (object.getFileType() != null) {
      jsonGenerator.writeStringField("fileType", object.getFileType());
    }
    if (object.getFileURL() != null) {
      jsonGenerator.writeStringField("fileURL", object.getFileURL());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("fileName", object.getName());
    }
    if (object.getPrimary() != null) {
      jsonGenerator.writeNumberField("primary", object.getPrimary());
    }
    if (object.getReferenceId() != null) {
      jsonGenerator.writeNumberField("referenceId", object.getReferenceId());
    }
    if (object.getReferenceType() != null) {
      jsonGenerator.writeNumberField("referenceType", object.getReferenceType());
    }
    if (object.getServerId() != null) {
      jsonGenerator.writeNumberField("fileId", object.getServerId());
    }
    if (object.getSystemGeneratedName() != null) {
      jsonGenerator.writeStringField("systemGeneratedName", object.getSystemGeneratedName());
    }
    if (object.getTableType() != null) {
      jsonGenerator.writeStringField("tableType", object.getTableType());
    }
    if (object.getTableTypeId() != null) {
      jsonGenerator.writeNumberField("tableTypeId", object.getTableTypeId());
    }
    if (object.getTypeId() != null) {
      jsonGenerator.writeNumberField("typeId", object.getTypeId());
    }
    // Parent fields come after this class's fields and inside the object opened above; passing
    // false stops the parent from opening a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
