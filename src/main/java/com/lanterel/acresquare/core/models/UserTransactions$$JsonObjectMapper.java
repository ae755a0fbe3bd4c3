/*
 * Converts UserTransactions to and from JSON with Jackson's streaming parser and generator, under
 * the LoganSquare JsonMapper contract. parse walks one JSON object token by token and hands each
 * value to parseField, which matches the key and calls the setter; keys it does not know are
 * ignored. serialize writes the non-null properties back under the same keys. Some keys differ
 * from the property names: "referenceId" feeds entityReferenceId and "id" feeds serverId.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserTransactions$$JsonObjectMapper extends JsonMapper<UserTransactions> {
  @Override
  public UserTransactions parse(JsonParser jsonParser) throws IOException {
    UserTransactions instance = new UserTransactions();
    // A fresh parser has no current token yet, so it is advanced once; a parser that a caller has
    // already positioned is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null, yields null rather than an empty
    // instance; skipChildren steps over an array so the parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the FIELD_NAME token to its value, which is where parseField expects the parser
      // to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read, this skips to its end so
      // the next nextToken lands on the following key; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserTransactions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accuracy".equals(fieldName)) {
      // Nullable numbers test for VALUE_NULL first so a JSON null stays null instead of becoming
      // 0.
      instance.setAccuracy(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("capturedDate".equals(fieldName)) {
      instance.setCapturedDate(jsonParser.getValueAsString(null));
    } else if ("coordinatesCapturedDate".equals(fieldName)) {
      instance.setCoordinatesCapturedDate(jsonParser.getValueAsString(null));
    } else if ("coordinatesSource".equals(fieldName)) {
      instance.setCoordinatesSource(jsonParser.getValueAsString(null));
    } else if ("referenceId".equals(fieldName)) {
      instance.setEntityReferenceId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("entityType".equals(fieldName)) {
      instance.setEntityType(jsonParser.getValueAsString(null));
    } else if ("farmerCropId".equals(fieldName)) {
      instance.setFarmerCropId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("farmerId".equals(fieldName)) {
      instance.setFarmerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("hasServerId".equals(fieldName)) {
      // hasServerId, isSynced and localId are primitive ints with no null check, so a JSON null or
      // non-numeric value sets them to 0, the default getValueAsInt returns.
      instance.setHasServerId(jsonParser.getValueAsInt());
    } else if ("isSynced".equals(fieldName)) {
      instance.setIsSynced(jsonParser.getValueAsInt());
    } else if ("latitude".equals(fieldName)) {
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("localId".equals(fieldName)) {
      instance.setLocalId(jsonParser.getValueAsInt());
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("id".equals(fieldName)) {
      instance.setServerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("transactionName".equals(fieldName)) {
      instance.setTransactionName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserTransactions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can embed them in an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccuracy() != null) {
      jsonGenerator.writeNumberField("accuracy", object.getAccuracy());
    }
    if (object.getCapturedDate() != null) {
      jsonGenerator.writeStringField("capturedDate", object.getCapturedDate());
    }
    if (object.getCoordinatesCapturedDate() != null) {
      jsonGenerator.writeStringField("coordinatesCapturedDate", object.getCoordinatesCapturedDate());
    }
    if (object.getCoordinatesSource() != null) {
      jsonGenerator.writeStringField("coordinatesSource", object.getCoordinatesSource());
    }
    if (object.getEntityReferenceId() != null) {
      jsonGenerator.writeNumberField("referenceId", object.getEntityReferenceId());
    }
    if (object.getEntityType() != null) {
      jsonGenerator.writeStringField("entityType", object.getEntityType());
    }
    if (object.getFarmerCropId() != null) {
      jsonGenerator.writeNumberField("farmerCropId", object.getFarmerCropId());
    }
    if (object.getFarmerId() != null) {
      jsonGenerator.writeNumberField("farmerId", object.getFarmerId());
    }
    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude());
    }
    // localId, isSynced, hasServerId and serverId are never written, so an object serialized and
    // parsed again has them at 0 or null.
    if (object.getTransactionName() != null) {
      jsonGenerator.writeStringField("transactionName", object.getTransactionName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
