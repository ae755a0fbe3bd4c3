/*
 * Converts AbstractTransactionEntity to and from JSON with LoganSquare over the Jackson streaming
 * API. It handles clientId, hasServerId, isSynced and localId itself and hands every other field
 * name to the AbstractBaseEntity mapper, so base fields share the same JSON object. parse walks
 * the object field by field through parseField, and serialize writes this class's field and then
 * the parent's fields inside a single object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AbstractTransactionEntity$$JsonObjectMapper extends JsonMapper<AbstractTransactionEntity> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public AbstractTransactionEntity parse(JsonParser jsonParser) throws IOException {
    AbstractTransactionEntity instance = new AbstractTransactionEntity();
    // On a fresh parser, advances to the first token so the object check sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object is skipped whole and gives null rather than an empty entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value that parseField did not consume, so the next
      // nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbstractTransactionEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("clientId".equals(fieldName)) {
      instance.setClientId(jsonParser.getValueAsString(null));
    } else if ("hasServerId".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text, so these int fields are never
      // left unset by parsing.
      instance.setHasServerId(jsonParser.getValueAsInt());
    } else if ("isSynced".equals(fieldName)) {
      instance.setIsSynced(jsonParser.getValueAsInt());
    } else if ("localId".equals(fieldName)) {
      instance.setLocalId(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AbstractTransactionEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getClientId() != null) {
      jsonGenerator.writeStringField("clientId", object.getClientId());
    }
    // Passing false stops the parent from opening a second object, so its fields are appended to
    // this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
