/*
 * Maps AgroChemicalPictures to and from JSON by streaming tokens with Jackson. parse walks one
 * object's fields and hands each to parseField, which fills the four picture fields and passes any
 * other name to the AbstractBaseEntity mapper. serialize writes the same four keys and then lets
 * that mapper add the inherited fields inside the same object, since it is called with false.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AgroChemicalPictures$$JsonObjectMapper extends JsonMapper<AgroChemicalPictures> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public AgroChemicalPictures parse(JsonParser jsonParser) throws IOException {
    AgroChemicalPictures instance = new AgroChemicalPictures();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on
    // START_OBJECT, as inside an array, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array value unread, this skips past it so the next
      // loop step lands on the next field name; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AgroChemicalPictures instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("agroChemicalId".equals(fieldName)) {
      // A JSON null keeps the Integer null; getValueAsInt gives 0 for a value it cannot convert,
      // so "abc" becomes 0.
      instance.setAgroChemicalId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("agroChemicalPictureId".equals(fieldName)) {
      instance.setAgroChemicalPictureId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("fileName".equals(fieldName)) {
      instance.setFileName(jsonParser.getValueAsString(null));
    }
    else if ("systemFileName".equals(fieldName)) {
      instance.setSystemFileName(jsonParser.getValueAsString(null));
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AgroChemicalPictures object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getAgroChemicalId() != null) {
      jsonGenerator.writeNumberField("agroChemicalId", object.getAgroChemicalId());
    }
    if (object.getAgroChemicalPictureId() != null) {
      jsonGenerator.writeNumberField("agroChemicalPictureId", object.getAgroChemicalPictureId());
    }
    if (object.getFileName() != null) {
      jsonGenerator.writeStringField("fileName", object.getFileName());
    }
    if (object.getSystemFileName() != null) {
      jsonGenerator.writeStringField("systemFileName", object.getSystemFileName());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
