/*
 * Maps BoundsDTO to and from JSON for LoganSquare through Jackson's streaming parser and
 * generator. parse puts the parser on an object and passes each field name and value to
 * parseField, which sets one of the four Double coordinates by exact, case-sensitive key.
 * serialize writes back only the coordinates that are non-null.
 */
package com.lanterel.acresquare.ui.home.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BoundsDTO$$JsonObjectMapper extends JsonMapper<BoundsDTO> {
  public BoundsDTO parse(JsonParser jsonParser) throws IOException {
    BoundsDTO instance = new BoundsDTO();
    // A fresh parser has no current token yet, so it is advanced once. A parser that already sits
    // on an object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array, scalar or null value here is skipped whole, and the method returns null rather
    // than an empty BoundsDTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When an unknown key holds an object or array, this skips the value so the loop's next
      // token is the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(BoundsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("LRLat".equals(fieldName)) {
      // VALUE_NULL is tested first because getValueAsDouble would turn a JSON null into 0.0.
      instance.setLRLat(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("LRLon".equals(fieldName)) {
      instance.setLRLon(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("ULLat".equals(fieldName)) {
      instance.setULLat(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("ULLon".equals(fieldName)) {
      instance.setULLon(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    }
  }

  public void serialize(BoundsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLRLat() != null) {
      jsonGenerator.writeNumberField("LRLat", object.getLRLat().doubleValue());
    }
    if (object.getLRLon() != null) {
      jsonGenerator.writeNumberField("LRLon", object.getLRLon().doubleValue());
    }
    if (object.getULLat() != null) {
      jsonGenerator.writeNumberField("ULLat", object.getULLat().doubleValue());
    }
    if (object.getULLon() != null) {
      jsonGenerator.writeNumberField("ULLon", object.getULLon().doubleValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
