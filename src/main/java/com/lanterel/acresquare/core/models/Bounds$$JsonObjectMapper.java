/*
 * Reads and writes Bounds as a JSON object with the keys LRLat, LRLon, ULLat and ULLon, using the
 * same token walk as the other mappers here. There is no parent mapper: parseField ignores any
 * other key, and the parse loop then skips its value. A field that is null on the object is left
 * out when writing, and a JSON null reads back as null.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Bounds$$JsonObjectMapper extends JsonMapper<Bounds> {
  @Override
  public Bounds parse(JsonParser jsonParser) throws IOException {
    Bounds instance = new Bounds();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null instead of a Bounds.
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
  public void parseField(Bounds instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("LRLat".equals(fieldName)) {
      // getValueAsDouble returns 0.0 for a value it cannot convert, so a string like "n/a" becomes
      // 0.0 rather than null.
      instance.setLrLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("LRLon".equals(fieldName)) {
      instance.setLrLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("ULLat".equals(fieldName)) {
      instance.setUlLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("ULLon".equals(fieldName)) {
      instance.setUlLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(Bounds object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false when the caller has already opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getLrLatitude() != null) {
      jsonGenerator.writeNumberField("LRLat", object.getLrLatitude());
    }
    if (object.getLrLongitude() != null) {
      jsonGenerator.writeNumberField("LRLon", object.getLrLongitude());
    }
    if (object.getUlLatitude() != null) {
      jsonGenerator.writeNumberField("ULLat", object.getUlLatitude());
    }
    if (object.getUlLongitude() != null) {
      jsonGenerator.writeNumberField("ULLon", object.getUlLongitude());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
