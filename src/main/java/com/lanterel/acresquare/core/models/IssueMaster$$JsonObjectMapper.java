/*
 * Converts IssueMaster objects to and from JSON under LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks the object and hands each field name to
 * parseField. parseField sets the matching property and passes any name it does not list to the
 * AbstractBaseEntity mapper. serialize writes this class's fields, then has the same parent mapper
 * add its fields to the same JSON object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IssueMaster$$JsonObjectMapper extends JsonMapper<IssueMaster> {
  /**
   * Looked up once for the class; it reads the field names parseField does not list and writes the
   * inherited fields during serialize.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public IssueMaster parse(JsonParser jsonParser) throws IOException {
    IssueMaster instance = new IssueMaster();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // placed by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole and gives null
    // rather than an empty IssueMaster.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, so the next nextToken lands on
      // a field name or END_OBJECT; after a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IssueMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("issueDesc".equals(fieldName)) {
      instance.setDescriptionDefault(jsonParser.getValueAsString(null));
    } else if ("issueDescTrn".equals(fieldName)) {
      instance.setDescriptionTranslated(jsonParser.getValueAsString(null));
    } else if ("issueCategory".equals(fieldName)) {
      instance.setIssueCategory(jsonParser.getValueAsString(null));
    } else if ("issueCategoryTrn".equals(fieldName)) {
      instance.setIssueCategoryTranslated(jsonParser.getValueAsString(null));
    } else if ("issueId".equals(fieldName)) {
      // issueId is a primitive int, and getValueAsInt turns a JSON null or non-numeric value into
      // 0.
      instance.setIssueId(jsonParser.getValueAsInt());
    } else if ("issueName".equals(fieldName)) {
      instance.setNameDefault(jsonParser.getValueAsString(null));
    } else if ("issueNameTrn".equals(fieldName)) {
      instance.setNameTranslated(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(IssueMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescriptionDefault() != null) {
      jsonGenerator.writeStringField("issueDesc", object.getDescriptionDefault());
    }
    if (object.getDescriptionTranslated() != null) {
      jsonGenerator.writeStringField("issueDescTrn", object.getDescriptionTranslated());
    }
    if (object.getIssueCategory() != null) {
      jsonGenerator.writeStringField("issueCategory", object.getIssueCategory());
    }
    if (object.getIssueCategoryTranslated() != null) {
      jsonGenerator.writeStringField("issueCategoryTrn", object.getIssueCategoryTranslated());
    }
    // Written every time, as 0 when never set, while null string fields are left out.
    jsonGenerator.writeNumberField("issueId", object.getIssueId());
    if (object.getNameDefault() != null) {
      jsonGenerator.writeStringField("issueName", object.getNameDefault());
    }
    if (object.getNameTranslated() != null) {
      jsonGenerator.writeStringField("issueNameTrn", object.getNameTranslated());
    }
    // Passing false keeps the parent's fields inside this object instead of opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
