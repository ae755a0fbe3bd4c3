/*
 * Converts CropTypeIssueMapping objects to and from JSON in the same way as the crop type mapper.
 * parse steps through the keys of one object, and parseField fills the three ids and the two
 * nested objects, passing any other key to the AbstractBaseEntity mapper. serialize writes the
 * ids, then the nested objects through their own mappers, then the inherited fields into the same
 * object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CropTypeIssueMapping$$JsonObjectMapper extends JsonMapper<CropTypeIssueMapping> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  private static final JsonMapper<IssueKMDB> COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEKMDB__JSONOBJECTMAPPER = LoganSquare.mapperFor(IssueKMDB.class);
  private static final JsonMapper<IssueMaster> COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEMASTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(IssueMaster.class);

  @Override
  public CropTypeIssueMapping parse(JsonParser jsonParser) throws IOException {
    CropTypeIssueMapping instance = new CropTypeIssueMapping();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object gives null after skipping past it.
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
  public void parseField(CropTypeIssueMapping instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cropTypeId".equals(fieldName)) {
      // Ids use getValueAsInt, so a null or non-numeric value becomes 0.
      instance.setCropTypeId(jsonParser.getValueAsInt());
    } else if ("cropTypeIssueId".equals(fieldName)) {
      instance.setCropTypeIssueId(jsonParser.getValueAsInt());
    } else if ("issueId".equals(fieldName)) {
      instance.setIssueId(jsonParser.getValueAsInt());
    } else if ("issueKMDB".equals(fieldName)) {
      // The nested mapper reads from START_OBJECT through its END_OBJECT. A JSON null makes it
      // return null, which is stored as is.
      instance.setIssueKMDB(COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEKMDB__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("issueMaster".equals(fieldName)) {
      instance.setIssueMaster(COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEMASTER__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CropTypeIssueMapping object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cropTypeId", object.getCropTypeId());
    jsonGenerator.writeNumberField("cropTypeIssueId", object.getCropTypeIssueId());
    jsonGenerator.writeNumberField("issueId", object.getIssueId());
    // Nested objects are written only when set, so a null one leaves out the key rather than
    // writing null. When parsed back, that property keeps its default null.
    if (object.getIssueKMDB() != null) {
      jsonGenerator.writeFieldName("issueKMDB");
      COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEKMDB__JSONOBJECTMAPPER.serialize(object.getIssueKMDB(), jsonGenerator, true);
    }
    if (object.getIssueMaster() != null) {
      jsonGenerator.writeFieldName("issueMaster");
      COM_LANTEREL_ACRESQUARE_CORE_MODELS_ISSUEMASTER__JSONOBJECTMAPPER.serialize(object.getIssueMaster(), jsonGenerator, true);
    }
    // Passing false keeps the inherited fields inside this object's braces, which close just
    // after.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
