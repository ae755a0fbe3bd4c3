/*
 * Parses and writes one page object holding a content array and a last flag, handing each array
 * element to contentMapper, the mapper for the row type. The constructor wires that delegate once.
 * parse then walks the page's fields, and parseField fills content element by element.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper of a page; LoganSquare builds one per row type T and hands it that type.
 */
public final class ContentDTO$$JsonObjectMapper<T> extends JsonMapper<ContentDTO<T>> {
  private final JsonMapper<T> contentMapper;

  public ContentDTO$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // This mapper goes into partialMappers before the row mapper is looked up, so a lookup of the
    // same page type during that call finds this instance instead of building another.
    partialMappers.put(type, this);
    contentMapper = LoganSquare.mapperFor(typeT, partialMappers);
  }

  @Override
  public ContentDTO<T> parse(JsonParser jsonParser) throws IOException {
    ContentDTO<T> instance = new ContentDTO<T>();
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
  public void parseField(ContentDTO<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Anything but an array, including null, sets content to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<T> collection = new ArrayList<T>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so [{...}, null]
          // gives a two-entry list.
          collection.add(contentMapper.parse(jsonParser));
        }
        instance.setContent(collection);
      } else {
        instance.setContent(null);
      }
    } else if ("last".equals(fieldName)) {
      // A missing key leaves last false, and a JSON null also reads as false.
      instance.setLast(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ContentDTO<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<T> content = object.getContent();
    if (content != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (T element : content) {
        // Null rows are skipped, so a two-entry list whose second entry is null is written with
        // one element.
        if (element != null) {
          contentMapper.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // last is written every time, even when false, while content is left out when null.
    jsonGenerator.writeBooleanField("last", object.getLast());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
