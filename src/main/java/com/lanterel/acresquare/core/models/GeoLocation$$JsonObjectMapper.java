/*
 * Converts GeoLocation objects to and from JSON through LoganSquare's mapper contract. parse reads
 * one object field by field through parseField. parseField sets the matching GeoLocation property
 * and sends any other key to the AbstractBaseEntity mapper. serialize writes the non-null
 * properties and then the parent's fields into the same object. Every key here maps to exactly one
 * property of the same name, so serialized keys match the keys parseField reads.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GeoLocation$$JsonObjectMapper extends JsonMapper<GeoLocation> {
  /**
   * Superclass mapper, looked up once and shared by all calls; it handles the fields declared in
   * AbstractBaseEntity.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public GeoLocation parse(JsonParser jsonParser) throws IOException {
    GeoLocation instance = new GeoLocation();
    // Advances onto the first token only when the parser has not started yet, so the mapper also
    // works on a parser already positioned inside a larger document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as a JSON null or an array gives null; skipChildren consumes an
    // array or object so the caller's parser remains aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Loops until this object's closing brace; each pass moves from a field name to its value
    // before calling parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value that parseField did not read, keeping the next
      // nextToken on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GeoLocation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("defaultTimeZone".equals(fieldName)) {
      instance.setDefaultTimeZone(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("geoId".equals(fieldName)) {
      instance.setGeoId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("geoLevel".equals(fieldName)) {
      instance.setGeoLevel(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("geoName".equals(fieldName)) {
      instance.setGeoName(jsonParser.getValueAsString(null));
    } else if ("geoTypeId".equals(fieldName)) {
      instance.setGeoTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("geoTypeName".equals(fieldName)) {
      instance.setGeoTypeName(jsonParser.getValueAsString(null));
    } else if ("idToRoot".equals(fieldName)) {
      instance.setIdToRoot(jsonParser.getValueAsString(null));
    } else if ("isdCode".equals(fieldName)) {
      instance.setIsdCode(jsonParser.getValueAsString(null));
    } else if ("isoCode".equals(fieldName)) {
      instance.setIsoCode(jsonParser.getValueAsString(null));
    } else if ("leafNode".equals(fieldName)) {
      instance.setLeafNode(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("nameToRoot".equals(fieldName)) {
      instance.setNameToRoot(jsonParser.getValueAsString(null));
    } else if ("parentGeoId".equals(fieldName)) {
      instance.setParentGeoId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("preferredLanguageCode".equals(fieldName)) {
      instance.setPreferredLanguageCode(jsonParser.getValueAsString(null));
    } else {
      // Any key not listed above goes to the AbstractBaseEntity mapper on the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GeoLocation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDefaultTimeZone() != null) {
      jsonGenerator.writeNumberField("defaultTimeZone", object.getDefaultTimeZone());
    }
    if (object.getGeoId() != null) {
      jsonGenerator.writeNumberField("geoId", object.getGeoId());
    }
    if (object.getGeoLevel() != null) {
      jsonGenerator.writeNumberField("geoLevel", object.getGeoLevel());
    }
    if (object.getGeoName() != null) {
      jsonGenerator.writeStringField("geoName", object.getGeoName());
    }
    if (object.getGeoTypeId() != null) {
      jsonGenerator.writeNumberField("geoTypeId", object.getGeoTypeId());
    }
    if (object.getGeoTypeName() != null) {
      jsonGenerator.writeStringField("geoTypeName", object.getGeoTypeName());
    }
    if (object.getIdToRoot() != null) {
      jsonGenerator.writeStringField("idToRoot", object.getIdToRoot());
    }
    if (object.getIsdCode() != null) {
      jsonGenerator.writeStringField("isdCode", object.getIsdCode());
    }
    if (object.getIsoCode() != null) {
      jsonGenerator.writeStringField("isoCode", object.getIsoCode());
    }
    if (object.getLeafNode() != null) {
      jsonGenerator.writeNumberField("leafNode", object.getLeafNode());
    }
    if (object.getNameToRoot() != null) {
      jsonGenerator.writeStringField("nameToRoot", object.getNameToRoot());
    }
    if (object.getParentGeoId() != null) {
      jsonGenerator.writeNumberField("parentGeoId", object.getParentGeoId());
    }
    if (object.getPreferredLanguageCode() != null) {
      jsonGenerator.writeStringField("preferredLanguageCode", object.getPreferredLanguageCode());
    }
    // Parent fields are written last, inside the object opened above; passing false keeps the
    // parent from opening or closing its own object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
