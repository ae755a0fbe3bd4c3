/*
 * Converts IssueMapper objects to and from JSON using Jackson streaming calls, following the
 * LoganSquare mapper contract, and nests FileMaster objects under "fileDTO". parse reads one JSON
 * object key by key through parseField. parseField fills this class's fields and hands every
 * unknown key to the AbstractTransactionEntity mapper. serialize writes the non-null fields and
 * the always-present issueClosed, then lets the parent mapper append its fields to the same
 * object. The "issueAddressedDate" key is shared by two fields, so its read and write rules must
 * stay in step.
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

public final class IssueMapper$$JsonObjectMapper extends JsonMapper<IssueMapper> {
  /**
   * Both mappers are resolved once and shared by all calls; the second one handles each element of
   * the fileDTO array.
   */
  private static final JsonMapper<AbstractTransactionEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractTransactionEntity.class);
  private static final JsonMapper<FileMaster> COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FileMaster.class);

  public IssueMapper parse(JsonParser jp) throws IOException {
    IssueMapper result = new IssueMapper();

    // A fresh parser has no current token, so it is advanced onto the first token before the
    // object check.
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped and gives null rather than
    // an empty IssueMapper.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(result, fieldName, jp);
      // This only acts on an unconsumed object or array value. After the fileDTO branch the parser
      // already sits on END_ARRAY, so nothing more is skipped.
      jp.skipChildren();
    }
    return result;
  }

  public void parseField(IssueMapper instance, String fieldName, JsonParser jp) throws IOException {
    if ("issueAddressedDate".equals(fieldName)) {
      // The JSON key issueAddressedDate fills both the UTC field and the addressed date
      instance.setUTCIssueAddressedOn(jp.getValueAsString(null));
      instance.setIssueAddressedDate(instance.getUTCIssueAddressedOn());
    }else if ("action".equals(fieldName)) {
      instance.setAction(jp.getValueAsString(null));
    }else if ("adviceGiven".equals(fieldName)) {
      instance.setAdviceGiven(jp.getValueAsString(null));
    }else if ("adviceLanguage".equals(fieldName)) {
      instance.setAdviceLanguage(jp.getValueAsString(null));
    }else if ("advisorId".equals(fieldName)) {
      // Checking for VALUE_NULL keeps a JSON null as a Java null, where getValueAsInt alone would
      // turn it into 0. Example: "advisorId": null gives null, and "advisorId": 12 gives 12.
      instance.setAdvisorId(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jp.getValueAsInt()) : null);
    }else if ("alertId".equals(fieldName)) {
      instance.setAlertId(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jp.getValueAsInt()) : null);
    }else if ("alertLocalId".equals(fieldName)) {
      instance.setAlertLocalId(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jp.getValueAsInt()) : null);
    }else if ("capturedDate".equals(fieldName)) {
      instance.setCapturedDate(jp.getValueAsString(null));
    }else if ("comments".equals(fieldName)) {
      instance.setComments(jp.getValueAsString(null));
    }else if ("fileDTO".equals(fieldName)) {
      // The list stays null unless the value is an array, so "fileDTO": null or a non-array value
      // leaves the field null; an empty array gives an empty list.
      ArrayList<FileMaster> fileDTOList = null;
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        fileDTOList = new ArrayList<FileMaster>();
        // Each pass advances to the next element and hands it to the FileMaster mapper, whose
        // result is added as it is.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          FileMaster item;

          item = COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER.parse(jp);

          fileDTOList.add(item);
        }
      }
      instance.setFileDTO(fileDTOList);
    }else if ("infectedPercentageArea".equals(fieldName)) {
      // Uses the same null check as the integer ids, with getValueAsDouble for values such as
      // 12.5.
      instance.setInfectedPercentageArea(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jp.getValueAsDouble()) : null);
    }else if ("issueAddressedDate".equals(fieldName)) {
      instance.setIssueAddressedDate(jp.getValueAsString(null));
    }else if ("issueClosed".equals(fieldName)) {
      // Because the field is a primitive int, a JSON null gives 0.
      instance.setIssueClosed(jp.getValueAsInt());
    }else if ("issueMapperId".equals(fieldName)) {
      instance.setIssueMapperId(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jp.getValueAsInt()) : null);
    }else if ("issueStatusId".equals(fieldName)) {
      instance.setIssueStatusId(jp.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jp.getValueAsInt()) : null);
    }else if ("lastCapturedDate".equals(fieldName)) {
      instance.setLastCapturedDate(jp.getValueAsString(null));
    }else if ("localIssueAddressedOn".equals(fieldName)) {
      instance.setLocalIssueAddressedOn(jp.getValueAsString(null));
    } else {
      // Keys not matched above, such as base-entity fields, go to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jp);
    }
  }

  public void serialize(IssueMapper object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    // Written under "issueAddressedDate" only when issueAddressedDate is not set, so that the key
    // appears once.
    if (object.getUTCIssueAddressedOn() != null && object.getIssueAddressedDate() == null) {
      jgen.writeStringField("issueAddressedDate", object.getUTCIssueAddressedOn());
    }

    if (object.getAction() != null) {
      jgen.writeStringField("action", object.getAction());
    }

    if (object.getAdviceGiven() != null) {
      jgen.writeStringField("adviceGiven", object.getAdviceGiven());
    }

    if (object.getAdviceLanguage() != null) {
      jgen.writeStringField("adviceLanguage", object.getAdviceLanguage());
    }

    if (object.getAdvisorId() != null) {
      jgen.writeNumberField("advisorId", object.getAdvisorId());
    }

    if (object.getAlertId() != null) {
      jgen.writeNumberField("alertId", object.getAlertId());
    }

    if (object.getAlertLocalId() != null) {
      jgen.writeNumberField("alertLocalId", object.getAlertLocalId());
    }

    if (object.getCapturedDate() != null) {
      jgen.writeStringField("capturedDate", object.getCapturedDate());
    }

    if (object.getComments() != null) {
      jgen.writeStringField("comments", object.getComments());
    }


    // A null list leaves the key out entirely, while an empty list writes "fileDTO": []. Null
    // elements are dropped from the array.
    List<FileMaster> lFileDTO = object.getFileDTO();
    if (lFileDTO != null) {
      jgen.writeFieldName("fileDTO");
      jgen.writeStartArray();

      for (FileMaster oFileDTO : lFileDTO) {
        if (oFileDTO != null) {
          // Passing true makes each FileMaster open and close its own object inside the array.
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER.serialize(oFileDTO, jgen, true);
        }
      }

      jgen.writeEndArray();
    }

    if (object.getInfectedPercentageArea() != null) {
      jgen.writeNumberField("infectedPercentageArea", object.getInfectedPercentageArea());
    }

    if (object.getIssueAddressedDate() != null) {
      jgen.writeStringField("issueAddressedDate", object.getIssueAddressedDate());
    }

    // Always written, so a value that was never set goes out as 0.
    jgen.writeNumberField("issueClosed", object.getIssueClosed());

    if (object.getIssueMapperId() != null) {
      jgen.writeNumberField("issueMapperId", object.getIssueMapperId());
    }

    if (object.getIssueStatusId() != null) {
      jgen.writeNumberField("issueStatusId", object.getIssueStatusId());
    }

    if (object.getLastCapturedDate() != null) {
      jgen.writeStringField("lastCapturedDate", object.getLastCapturedDate());
    }

    if (object.getLocalIssueAddressedOn() != null) {
      jgen.writeStringField("localIssueAddressedOn", object.getLocalIssueAddressedOn());
    }

    // Passing false keeps the parent's fields in this object instead of a nested one; they come
    // after the fields above.
    parentObjectMapper.serialize(object, jgen, false);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
