/*
 * Converts FieldAlert objects to and from JSON through Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands
 * each value to parseField. parseField fills the matching property, hands nested files, issue
 * mappers and the issue master to their own mappers, and passes any other key to the
 * AbstractBaseEntity mapper. serialize writes the FieldAlert properties, then lets the parent
 * mapper add the inherited ones inside the same object. Parsing alertId, closedDate and
 * reportedDate also fills serverId and the two UTC dates, and serialize writes those back under
 * the same keys when the main value is null.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FieldAlert$$JsonObjectMapper extends JsonMapper<FieldAlert> {
  /**
   * Reads every key parseField does not recognise and writes the inherited fields; serialize
   * passes it false so those fields stay inside this object instead of a nested one.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  /**
   * The child mappers are looked up once, when the class loads, and shared by all calls.
   */
  private static final JsonMapper<FileMaster> fileMasterMapper = LoganSquare.mapperFor(FileMaster.class);
  private static final JsonMapper<IssueMaster> issueMasterMapper = LoganSquare.mapperFor(IssueMaster.class);
  private static final JsonMapper<IssueMapper> issueMapperMapper = LoganSquare.mapperFor(IssueMapper.class);

  @Override
  public FieldAlert parse(JsonParser jsonParser) throws IOException {
    FieldAlert instance = new FieldAlert();
    // A fresh parser has no current token yet, and advancing once puts it on the first token, so
    // parse works whether or not the caller has already moved the parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as a JSON null, a number or an array, is passed over
      // whole, so the parser stays in step for the caller, who gets null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, which is the token parseField expects to be current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a nested object or array was left unread, for instance by the parent mapper, this jumps
      // to its end; after a fully read array the parser sits on END_ARRAY and the call does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FieldAlert instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("advisedDate".equals(fieldName)) {
      instance.setAdvisedDate(jsonParser.getValueAsString(null));
    } else if ("alertId".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Integer, since getValueAsInt would turn
      // it into 0.
      instance.setAlertId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
      // In this branch the server id mirrors the alert id, so {"alertId": 12} leaves both at 12
      // and a JSON null leaves both null.
      instance.serverId = instance.getAlertId();
    } else if ("capturedDate".equals(fieldName)) {
      instance.setCapturedDate(jsonParser.getValueAsString(null));
    } else if ("closedDate".equals(fieldName)) {
      instance.setClosedDate(jsonParser.getValueAsString(null));
      // The UTC closed date gets the same string, so both fields hold the server value after
      // parsing.
      instance.setuTCClosedDate(instance.getClosedDate());
    } else if ("farmerCropId".equals(fieldName)) {
      instance.setFarmerCropId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("fileDTO".equals(fieldName)) {
      // Any value other than an array, null included, sets the list to null; an empty array gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FileMaster> list = new ArrayList<FileMaster>();
        // Each nextToken lands on an element's first token, which is where the element mapper
        // starts reading.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(fileMasterMapper.parse(jsonParser));
        }
        instance.setFileDTO(list);
      } else {
        instance.setFileDTO(null);
      }
    } else if ("issueId".equals(fieldName)) {
      instance.setIssueId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("issueMapperList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<IssueMapper> list = new ArrayList<IssueMapper>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(issueMapperMapper.parse(jsonParser));
        }
        instance.setIssueMapperList(list);
      } else {
        instance.setIssueMapperList(null);
      }
    } else if ("issueMaster".equals(fieldName)) {
      instance.setIssueMaster(issueMasterMapper.parse(jsonParser));
    } else if ("lastCapturedDate".equals(fieldName)) {
      instance.setLastCapturedDate(jsonParser.getValueAsString(null));
    } else if ("localClosedDate".equals(fieldName)) {
      instance.setLocalClosedDate(jsonParser.getValueAsString(null));
    } else if ("localssueReportedOn".equals(fieldName)) {
      instance.setLocalssueReportedOn(jsonParser.getValueAsString(null));
    } else if ("positive".equals(fieldName)) {
      // positive is an int, so a JSON null or text that is not a number becomes 0 here.
      instance.setPositive(jsonParser.getValueAsInt());
    } else if ("reportedDate".equals(fieldName)) {
      instance.setReportedDate(jsonParser.getValueAsString(null));
      // reportedDate is copied into the UTC reported-on field, the same way closedDate is.
      instance.setuTCIssueReportedOn(instance.getReportedDate());
    } else if ("alertId".equals(fieldName)) {
      instance.serverId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("closedDate".equals(fieldName)) {
      instance.setuTCClosedDate(jsonParser.getValueAsString(null));
    } else if ("reportedDate".equals(fieldName)) {
      instance.setuTCIssueReportedOn(jsonParser.getValueAsString(null));
    } else {
      // Inherited fields are read through this fallback.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FieldAlert object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // Callers that pass false open and close the object themselves.
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out entirely rather than written as JSON null.
    if (object.getAdvisedDate() != null) {
      jsonGenerator.writeStringField("advisedDate", object.getAdvisedDate());
    }
    if (object.getAlertId() != null) {
      jsonGenerator.writeNumberField("alertId", object.getAlertId());
    }
    if (object.getCapturedDate() != null) {
      jsonGenerator.writeStringField("capturedDate", object.getCapturedDate());
    }
    if (object.getClosedDate() != null) {
      jsonGenerator.writeStringField("closedDate", object.getClosedDate());
    }
    if (object.getFarmerCropId() != null) {
      jsonGenerator.writeNumberField("farmerCropId", object.getFarmerCropId());
    }
    // A null list leaves out the key, while an empty list is written as [].
    List<FileMaster> fileDTO = object.getFileDTO();
    if (fileDTO != null) {
      jsonGenerator.writeFieldName("fileDTO");
      jsonGenerator.writeStartArray();
      for (FileMaster fileMaster : fileDTO) {
        // Null elements are dropped, so a list of three with one null is written as a two-element
        // array.
        if (fileMaster != null) {
          fileMasterMapper.serialize(fileMaster, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getIssueId() != null) {
      jsonGenerator.writeNumberField("issueId", object.getIssueId());
    }
    List<IssueMapper> issueMapperList = object.getIssueMapperList();
    if (issueMapperList != null) {
      jsonGenerator.writeFieldName("issueMapperList");
      jsonGenerator.writeStartArray();
      for (IssueMapper issueMapper : issueMapperList) {
        if (issueMapper != null) {
          issueMapperMapper.serialize(issueMapper, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getIssueMaster() != null) {
      jsonGenerator.writeFieldName("issueMaster");
      // Passing true wraps the issue master in its own braces under the key just written.
      issueMasterMapper.serialize(object.getIssueMaster(), jsonGenerator, true);
    }
    if (object.getLastCapturedDate() != null) {
      jsonGenerator.writeStringField("lastCapturedDate", object.getLastCapturedDate());
    }
    if (object.getLocalClosedDate() != null) {
      jsonGenerator.writeStringField("localClosedDate", object.getLocalClosedDate());
    }
    if (object.getLocalssueReportedOn() != null) {
      jsonGenerator.writeStringField("localssueReportedOn", object.getLocalssueReportedOn());
    }
    // The int positive has no null state and is written every time, 0 included.
    jsonGenerator.writeNumberField("positive", object.getPositive());
    if (object.getReportedDate() != null) {
      jsonGenerator.writeStringField("reportedDate", object.getReportedDate());
    }
    // The server id and the UTC dates share their keys with the fields above, and are written
    // only where those are empty, so that no key appears twice.
    if (object.getServerId() != null && object.getAlertId() == null) {
      // For example, with alertId null and serverId 7 this writes "alertId": 7; with alertId 5
      // only the 5 is written.
      jsonGenerator.writeNumberField("alertId", object.getServerId());
    }
    if (object.getuTCClosedDate() != null && object.getClosedDate() == null) {
      jsonGenerator.writeStringField("closedDate", object.getuTCClosedDate());
    }
    if (object.getuTCIssueReportedOn() != null && object.getReportedDate() == null) {
      jsonGenerator.writeStringField("reportedDate", object.getuTCIssueReportedOn());
    }
    // Inherited fields come last, in the same object, before it is closed.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
