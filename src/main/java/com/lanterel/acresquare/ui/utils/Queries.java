/*
 * Holds raw SQL text for the local crop, alert, task, message, file and lookup tables, plus three
 * helpers that build query suffixes by string concatenation. Many constants stop at an open
 * condition, such as a trailing "and", a bare column or "HAVING fc.localid". The caller must
 * append a comparison before running these, for example one built by getQuery. Values are inserted
 * as given, and only the date helper wraps its value in quotes.
 */
package com.lanterel.acresquare.ui.utils;

public class Queries {
    /**
     * Rows for open alerts, with land name, image file, issue names and advice. The CASE columns
     * use advice stored on the issue mapper and fall back to the knowledge-base advice only when
     * that is null. Left joins keep an alert even when it has no knowledge-base entry or file, and
     * leave those columns null. The TableMapping join only supplies the 'IssueMapper' type id for
     * the file join. The text ends with "and", so a full condition must follow, as
     * getAlertsUniqueQuery adds.
     */
    public static final String GET_ALERTLIST =
            "SELECT lm.landname, ikm.symptoms, ikm.symptomsTranslated,  fma.name, fma.fileURL, fa.localid,  fa.farmercropid,  fa.issueid,  fa.localissuereportedon, ikm.advice as IssueKMDBAdvice,\n ikm.adviceTranslated as IssueKMDBAdviceTranslated, ism.namedefault, ism.nametranslated, im.infectedpercentagearea, fc.expectedquantity, im.action, case when im.advicegiven is null then ikm.advice\n else  im.advicegiven\n end as 'Advice', \n case when im.advicegiven is null then ikm.adviceTranslated\n else  im.advicegiven \n end as 'AdviceTranslated' \n FROM FieldALert fa \n JOIN FarmerCrop fc on fc.localid=fa.farmercropId\n JOIN IssueMaster ism on ism.issueid=fa.issueid\n JOIN IssueMapper im on fa.localid = im.alertid\n JOIN TableMapping tm on tm.tableType = 'IssueMapper'\n JOIN Croptypeissuemapping ctim on ctim.issueid = ism.issueid  and fc.croptypeid=ctim.croptypeid\n LEFT JOIN issuekmdb ikm on ikm.croptypeissueid = ctim.croptypeissueid\n LEFT JOIN FileMapping fm on fm.referenceid=im.localid and fm.tableTypeid=tm.tableTypeid \n LEFT JOIN FileMaster fma on fma.localid=fm.fileid\n JOIN LandMaster lm on lm.localid=fc.landid\n WHERE fa.isactive=1 and im.isactive=1 and im.isIssueClosed = 0 and fc.isactive=1 and \n ";

    /**
     * Crop types of the active farmer crops that belong to the farmerMaster row picked by limit 1.
     * This text is complete and needs no suffix.
     */
    public static final String GET_CROPTYPELIST_FROM_FARMER = "SELECT ct.CropTypeId,ct.DescriptionDefault,ct.DescriptionTranslated,ct.CropId,ct.ExpectedHarvestDays, " +
            "ct.ExpectedQuantityPerAcre, ct.RejectionPercentage,ct.HarvestUnitId,ct.ProcessStandardDeduction,ct.DaysForPreHarvestSampling, ct.PreferredSKUTypeId," +
            "ct.StripTestFlag FROM cropType ct where ct.cropTypeId \n in (select distinct cropTypeId from FarmerCrop where isactive=1 and farmerId = (select localId  from farmerMaster limit 1 ))";

    /**
     * Lookup rows under 'ExtendedUnits' link a unit id in shortcodedefault, matched to the crop
     * type's harvest unit, to another unit id in lookupvaluedefault, whose names come from um1.
     * DISTINCT drops repeats when several rows lead to the same unit. The text ends at the bare
     * column fc.localid, so the caller adds the comparison.
     */
    public static final String GET_EXTENDED_UNIT_FROM_LOOKUPVALUES = "SELECT DISTINCT lv.longcodedefault, um1.NameDefault,  um1.NameTranslated\n" +
            " FROM lookupvalues lv\n" +
            " JOIN UnitMaster um1 on lv.lookupvaluedefault= um1.unitid\n" +
            " JOIN UnitMaster um on lv.shortcodedefault = um.unitid\n" +
            " JOIN CropType ct on um.unitid = ct.harvestunitid\n" +
            " JOIN FarmerCrop fc on fc.croptypeid = ct.croptypeid\n" +
            " WHERE tablename='ExtendedUnits'\n" +
            " AND fc.localid ";
    /**
     * Returns alert, issue mapper and file rows only while the alert, the mapper and the file
     * master row all have issynced=0. The joins are inner, so an alert with no file mapped under
     * the 'IssueMapper' table type yields no row. The client ids are aliased apart, so the mapper,
     * mapping and file records can be told apart.
     */
    public static final String PUSH_ALERT_LIST_TO_SERVER = "Select fc.localid as FarmerCropId, fa.localid as AlertId,fa.issueid,fa.isactive, im.alertid as IssueAlertId, fa.utcissuereportedon, fa.utccloseddate, im.clientid, im.utcissueaddressedon, im.localid as IssueMapperLocalId,im.AdviceGiven,im.AdviceLanguage, fma.name as ImageName,fma.typeid as FileTypeId, fma.clientid as FileMasterClientId,im.clientid as IssueMapperClientId, fma.localid as FileId, ft.filetypeid,fm.clientid as FileMappingClientId,ft.description  as FileType\n" +
            " FROM FieldALert fa\n" +
            " JOIN IssueMapper im on fa.localid = im.alertid\n" +
            " JOIN FarmerCrop fc on fc.localid=fa.farmercropId\n" +
            " JOIN FileMapping fm on fm.referenceid=im.localid and fm.tableTypeid=(select TableTypeId from TableMapping where TableType = 'IssueMapper')\n" +
            " JOIN FileMaster fma on fma.localid=fm.fileid\n" +
            " JOIN FileType ft on ft.filetypeid=fma.typeid WHERE im.isActive=1 and fa.issynced=0 and fc.isactive=1 and fma.issynced=0 and im.issynced=0";

    /**
     * Joins three 'S3Properties' lookup values, each followed by '/': values a, b and c give
     * "a/b/c/". The self-joins return one row per combination, so a missing key gives no row and a
     * duplicate key gives several.
     */
    public static final String GET_BASE_IMAGE_URL = "SELECT (l1.[LookUpValueDefault]  ||  '/' || l2.[LookUpValueDefault] || '/' ||  l3.[LookUpValueDefault] || '/') url\n" +
            "FROM lookupvalues l1\n" +
            "JOIN lookupvalues l2\n" +
            "\tON l1.tableName = l2.tableName\n" +
            "JOIN lookupvalues l3\n" +
            "\tON l2.TableName = l3.tableName\n" +
            "WHERE l1.TableName = 'S3Properties'\n" +
            "\tAND l2.TableName = 'S3Properties'\n" +
            "\tAND l3.TableName = 'S3Properties'\n" +
            "\tAND l1.ShortCodeDefault IN ('S3ServerUrl')\n" +
            "\tAND l2.ShortCodeDefault IN ('S3BucketName')\n" +
            "\tAND l3.ShortCodeDefault IN ('Context')\n";

    /**
     * Active farmer crops with their crop and crop-type names, area unit (um) and harvest unit
     * (um1, taken from the crop type). The unit joins are left joins, so a crop with no matching
     * unit still appears with null unit columns. The crop type and crop master joins are inner, so
     * a crop that lacks either one is dropped.
     */
    public static final String GET_FARMERCROP = "Select fc.localid as FarmerCropLocalId ,   fc.Area , fc.AuditedArea,fc.IsCropAudited, fc.localsowingdate ,fc.utcsowingdate ,fc.expectedquantity, cm.NameDefault,cm.NameTranslated , ct.DescriptionDefault as CropTypeDescriptionDefault ,ct.DescriptionTranslated as CropTypeDescriptionTranslated, um.DescriptionDefault as UnitDescription,um.DescriptionTranslated as UnitDescriptionTranslated,um.NameDefault as UnitName,um.NameTranslated UnitNameTranslated, fc.Coordinates, um1.DescriptionDefault as HarvestUnitDescription,um1.DescriptionTranslated as HarvestUnitDescriptionTranslated,um1.NameDefault as HarvestUnitName,um1.NameTranslated HarvestUnitNameTranslated From FarmerCrop fc  " +
            " JOIN CropType ct on ct.CropTypeId = fc.CropTypeId " +
            "JOIN CropMaster cm on cm.CropId = ct.CropId " +
            "LEFT JOIN UnitMaster um on fc.AreaUnitId = um.UnitId " +
            "LEFT JOIN UnitMaster um1 on ct.harvestUnitId = um1.UnitId " +
            "WHERE fc.isActive=1";

    // Appends an equality condition on the given column to a query prefix.
    public static String getQuery(String column, int value) {
        // Example: getQuery("fc.localid", 12) gives "fc.localid = 12". No leading space is added,
        // so the prefix must end with whitespace.
        return (column + " = " + value);
    }

    /**
     * An alert counts as open only while both its closed dates are null, and it appears only once
     * its mapper records an infected area or an action. GROUP BY fa.localid folds the rows per
     * alert, such as one per attached file, into one. Both Advice columns are im.advicegiven with
     * no fallback. The text ends at "HAVING fc.localid" for the caller to complete.
     */
    public static final String GET_ALERT_CARD_DATA =
            "SELECT ism.namedefault, ism.nametranslated,lm.landname,  fma.name , fa.localissuereportedon, fa.utcissueReportedOn,fc.expectedquantity, im.infectedpercentagearea, im.action,im.lastmodifieddate, ikm.symptoms, ikm.symptomsTranslated,ikm.advice as IssueKMDBAdvice, ikm.adviceTranslated as IssueKMDBAdviceTranslated, im.advicegiven as Advice, im.advicegiven as AdviceTranslated\n" +
            " FROM FieldAlert fa \n" +
            " JOIN IssueMapper im on fa.localid=im.alertid\n" +
            " JOIN TableMapping tm on tm.tableType = 'IssueMapper'\n" +
            " JOIN FarmerCrop fc on fc.localid=fa.farmercropid\n" +
            " LEFT JOIN FileMapping fm on fm.referenceid=im.localid and fm.tableTypeid=tm.tableTypeid \n" +
            " LEFT JOIN FileMaster fma on fma.localid=fm.fileid\n" +
            " JOIN IssueMaster ism on ism.issueid=fa.issueid\n" +
            " JOIN Croptypeissuemapping ctim on ctim.issueid = ism.issueid  and fc.croptypeid=ctim.croptypeid\n" +
            " LEFT JOIN issuekmdb ikm on ikm.croptypeissueid = ctim.croptypeissueid\n" +
            " JOIN LandMaster lm on lm.localid=fc.landid\n" +
            " WHERE fa.isactive=1 and im.isactive=1 and fc.isactive=1 and \n" +
            " ((im.infectedpercentagearea IS NOT NULL) or (im.action IS NOT NULL)) and \n" +
            "  ((fa.UTCClosedDate IS NULL) and (fa.LocalClosedDate IS NULL))\n" +
            "  GROUP BY fa.localid\n" +
            " HAVING fc.localid\n";

    /**
     * Lists the active issues mapped to a crop type through active mappings, with knowledge-base
     * details when they exist. It ends at ct.cropTypeId with no trailing space, so the suffix must
     * supply its own spacing.
     */
    public static final String GET_ISSUES_FROM_CROPTYPE = "SELECT im.issueid, ct.croptypeid, im.namedefault, im.nametranslated, ik.imagename, ik.symptoms,ik.symptomsTranslated, ik.advice, ik.adviceTranslated\n" +
            "  FROM CropType ct\n" + "  JOIN CropTypeIssueMapping ctim on ct.croptypeid=ctim.croptypeid\n" + "  JOIN IssueMaster im on ctim.issueid=im.issueid\n" + "  LEFT JOIN IssueKMDB ik on ctim.CropTypeIssueId=ik.CropTypeIssueId\n" + "  WHERE im.isactive = 1 and ctim.isactive=1 and ct.cropTypeId";

    /**
     * Joins through FarmerCrop, so it returns one row per matching active farmer crop and issue.
     * This text is complete.
     */
    public static final String GET_ISSUES = "SELECT fc.croptypeid, im.issueid, ct.croptypeid, im.namedefault, im.nametranslated, ik.imagename,\n ik.symptoms,ik.symptomsTranslated , ik.advice, ik.adviceTranslated \n FROM CropType ct \n JOIN FarmerCrop fc on ct.croptypeid=fc.croptypeid\n JOIN CropTypeIssueMapping ctim on ct.croptypeid=ctim.croptypeid\n JOIN IssueMaster im on ctim.issueid=im.issueid \n LEFT JOIN IssueKMDB ik on ctim.CropTypeIssueId=ik.CropTypeIssueId\n WHERE fc.isactive=1 and im.isactive = 1 and ctim.isactive=1";

    /**
     * Active products mapped to the crop types of farmer crops, with no DISTINCT, so a product
     * repeats once for each matching crop. The text ends at acd.agrochemicaltypeid for the
     * caller's comparison.
     */
    public static final String GET_RECOMMENDED_PRODUCTS = "SELECT acd.agrochemicalid,acd.nameDefault,acd.nameTranslated, acd.agrochemicaltypeid,acd.moreInfo,acd.moreinfoTranslated,acd.productDescription,acd.productDescriptionTranslated,\n" +
            "acd.priceDetails,acd.priceDetailsTranslated, acd.weblink, acd.companyid, acd.masterreferenceid, acd.vendorid, acd.isActive,acd.createdBy,acd.lastModifiedBy,acd.createdDate,acd.lastModifiedDate\n" +
            "FROM AgroChemicalDetails acd\n" +
            "JOIN CropTypeChemicalMapping ctcm on acd.agrochemicalid=ctcm.agrochemicalid\n" +
            "JOIN FarmerCrop fc on ctcm.croptypeid = fc.croptypeid\n" +
            "WHERE acd.isactive=1 and acd.agrochemicaltypeid";


    /**
     * A message matches a crop when one of its active crop-type mappings has that crop type. It
     * also matches when it has no active mapping at all, because the null mapping id lets every
     * FarmerCrop row join. Geo mappings match FarmerMaster.geoid in the same way. DISTINCT drops
     * the repeats these joins create. The text ends at fc.localid.
     */
    public static final String GET_COMPANY_MESSAGE = "SELECT DISTINCT cm.CompanyMessageId," +
            "cm.MessageTitleDefault, cm.MessageTitleTranslated, cm.DescriptionDefault, cm.DescriptionTranslated, cm.MediaURL," +
            " cm.LocalScheduleDate, cm.ValidDays , cm.UTCScheduleDate, cm.CompanyId, cm.LastModifiedBy, " +
            "cm.LastModifiedDate, cm.CreatedBy, cm.CreatedDate\n\n FROM  CompanyMessage cm\n " +
            "LEFT JOIN CompanyMessageCropTypeMapping cmctm on cmctm.companyMessageId = cm.companyMessageId and cmctm.isActive=1\n" +
            " LEFT JOIN CompanyMessageGeoMapping cmgm on cmgm.companyMessageId = cm.companyMessageId and cmgm.isActive=1\n " +
            "JOIN FarmerCrop fc on ((fc.croptypeid = cmctm.croptypeid) or cmctm.companyMessageCropTypeMappingId is null )  \n " +
            "JOIN FarmerMaster fm on ((fm.geoid = cmgm.geoid) or cmgm.companyMessageGeoMappingId is null )  \n " +
            "WHERE cm.IsActive = 1 AND fc.localid ";

    /**
     * The subquery looks up the 'CompanyMessage' type id by name. The text ends at
     * fmap.referenceId, so the caller adds the message id.
     */
    public static final String GET_FILEMASTER_FROM_COMPANYMESSAGE_URL = "select fm.* from fileMapping fmap\n" +
            "inner join filemaster fm on fmap.fileId = fm.localId \n" +
            "where tableTypeId= (select TableTypeId from TableMapping where TableType = 'CompanyMessage') and fm.isactive=1 and fmap.referenceId ";

    // Completes an applications query with a lower bound on the given date column and the grouping.
    public static String getTasksApplicationsWithTodaysDateQuery(String column, String todaysUtcDate) {
        // Example: column "c" and date "D" give "c >= 'D' group by fca.localid, ...". The grouping
        // names fca and ash columns, so it fits only queries that use those aliases, such as the
        // task card constants.
        return column + " >= '" + todaysUtcDate + "'" + " group by  fca.localid,ash.namedefault, ash.nameTranslated, fca.LocalEndDate, fca.LocalStartDate," +
                " fca.utcEndDate ,fca.utcStartDate";
    }

    // Alert list query filtered by the given condition prefix and value, one row per alert.
    public static String getAlertsUniqueQuery(String additionalString, int paramData) {
        // Example: ("fc.localid = ", 7) appends "fc.localid = 7 GROUP BY fa.localid" after the
        // trailing "and". The prefix must therefore carry its own operator.
        return GET_ALERTLIST + additionalString + paramData + " GROUP BY fa.localid";
    }


    /**
     * Lists applications of agrochemical type 1 that are active and not yet applied, on active
     * crops, whose chemical is active. The text ends at fca.utcEndDate, which waits for a date
     * bound and a grouping.
     */
    public static final String GET_TASKS_CARD_FERTILIZERS = "SELECT\n fca.localid As FarmerCropApplicationLocalId ,ash.namedefault, ash.nameTranslated, fca.LocalEndDate ,fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate\n"+" ,act.agrochemicaltypeid, ac.agrochemicalid, ash.interval, ash.monthOfApplication FROM FarmerCrop fc\n"+
            " JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n" +
            " JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid  \n"+
            " JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n"+
            " JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n"+
            " JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n"+
            " Where acd.isactive=1 and  act.agrochemicaltypeid  =1 and fca.isactive=1 and fca.IsApplied = 0 and fc.isactive=1 and fca.utcEndDate \n" ;

    /**
     * Returns one row per chemical in the application's schedule. The unit joins are left joins,
     * so a missing unit gives null names. The text ends at fca.LocalId.
     */
    public static final String GET_TASKS_FERTILIZERS_DETAILS_LIST = "SELECT\n fca.localid , ac.recommendedquantity ,um.namedefault as QuantityUnitName,um.nameTranslated as QuantityUnitNameTranslated,ac.concentration, um1.namedefault as ConcentrationUnitName,um1.nametranslated as ConcentrationUnitNameTranslated, ac.agroChemicalName as ChemicalName ,ac.agroChemicalNameTranslated as ChemicalNameTranslated, act.agrochemicaltypeid,ac.agrochemicalid, ash.monthOfApplication\n" +
            " FROM FarmerCrop fc\n " +
            "JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n " +
            "JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid\n " +
            "JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n " +
            "JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n " +
            "JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n " +
            "LEFT JOIN UnitMaster um on ac.quantityunitid=um.unitid \n "+
            "LEFT JOIN UnitMaster um1 on ac.concentrationunitid=um1.unitid WHERE acd.isactive=1 and act.agrochemicaltypeid = 1 and fca.IsApplied = 0 and fc.isactive=1 AND  fca.LocalId " ;


    /**
     * Same as GET_TASKS_CARD_FERTILIZERS, but for agrochemical type 2.
     */
    public static final String GET_TASKS_CARD_PESTICIDES = "SELECT\n fca.localid As FarmerCropApplicationLocalId ,ash.namedefault, ash.nameTranslated, fca.LocalEndDate ,fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate\n"+" , act.agrochemicaltypeid, ac.agrochemicalid, ash.interval, ash.monthOfApplication FROM FarmerCrop fc\n"+
            " JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n" +
            " JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid  \n"+
            " JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n"+
            " JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n"+
            " JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n"+
            " Where acd.isactive=1 and  act.agrochemicaltypeid = 2 and fca.isactive=1 and fca.IsApplied = 0 and fc.isactive=1 and fca.utcEndDate \n" ;


    /**
     * Type-2 counterpart of GET_TASKS_FERTILIZERS_DETAILS_LIST.
     */
    public static final String GET_TASKS_PESTICIDES_DETAILS_LIST = " SELECT \n fca.localid , ac.recommendedquantity ,um.namedefault as QuantityUnitName,um.nameTranslated as QuantityUnitNameTranslated,ac.concentration, um1.namedefault as ConcentrationUnitName,um1.nametranslated as ConcentrationUnitNameTranslated, ac.agroChemicalName as ChemicalName ,ac.agroChemicalNameTranslated as ChemicalNameTranslated, act.agrochemicaltypeid,ac.agrochemicalid, ash.monthOfApplication\n" +
            " FROM FarmerCrop fc\n " +
            "JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n " +
            "JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid\n " +
            "JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n " +
            "JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n " +
            "JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n " +
            "LEFT JOIN UnitMaster um on ac.quantityunitid=um.unitid \n "+
            "LEFT JOIN UnitMaster um1 on ac.concentrationunitid=um1.unitid WHERE acd.isactive=1 and act.agrochemicaltypeid = 2 and fca.IsApplied = 0 and fc.isactive=1 AND fca.LocalId ";


    /**
     * A complete list with no date bound that does not require the chemical to be active. Its
     * GROUP BY gives one row per application.
     */
    public static final String GET_TASKS_FERTILIZERS = "SELECT\n fca.localid As FarmerCropApplicationLocalId ,ash.namedefault, ash.nameTranslated, fca.LocalEndDate ,fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate\n"+" ,act.agrochemicaltypeid, ac.agrochemicalid, ash.interval, ash.monthOfApplication FROM FarmerCrop fc  \n"+
            " JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n" +
            " JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid  \n"+
            " JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n"+
            " JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n"+
            " JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n"+
            " Where  act.agrochemicaltypeid  = 1 and fca.isactive = 1 and fca.IsApplied = 0 and fc.isactive=1\n"+
            " group by  fca.localid,ash.namedefault, ash.nameTranslated, fca.LocalEndDate, fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate  \n";

    /**
     * Type-2 counterpart of GET_TASKS_FERTILIZERS, with the same grouping.
     */
    public static final String GET_TASKS_PESTICIDES = "SELECT\n fca.localid As FarmerCropApplicationLocalId ,ash.namedefault, ash.nameTranslated, fca.LocalEndDate ,fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate\n"+
            " , act.agrochemicaltypeid, ac.agrochemicalid, ash.interval, ash.monthOfApplication FROM FarmerCrop fc  \n"+
            " JOIN FarmerCropApplications fca on fc.localid = fca.farmercropid\n" +
            " JOIN ApplicationSchedule ash on fca.applicationscheduleid=ash.applicationscheduleid  \n"+
            " JOIN ApplicationChemical ac on ash.applicationscheduleid=ac.applicationscheduleid\n"+
            " JOIN AgroChemicalDetails acd on ac.agrochemicalid=acd.agrochemicalid\n"+
            " JOIN AgroChemicalTypes act on acd.agrochemicaltypeid=act.agrochemicaltypeid\n"+
            " Where  act.agrochemicaltypeid = 2 and fca.isactive=1 and fca.IsApplied = 0 and fc.isactive=1\n"+
            " group by  fca.localid,ash.namedefault, ash.nameTranslated, fca.LocalEndDate, fca.LocalStartDate, fca.utcEndDate ,fca.utcStartDate";

    /**
     * Returns activities that are active and not closed, on active crops, and only those whose
     * master is flagged active. The text ends at fca.farmerCropId with no trailing space.
     */
    public static final String GET_TASKS_ACTIVITY="SELECT am.namedefault,am.nametranslated,ac.suggestions, ac.suggestionsTranslated, am.descriptiondefault,am.descriptiontranslated, fca.localexpectedclosuredate,\n" +
            "fca.utcexpectedclosuredate,fca.localexpectedstartdate,fca.utcexpectedstartdate, fc.localid, ac.activityIntervalDays  \n" +
            "FROM FarmerCropActivity fca\n" +
            "INNER JOIN farmerCrop fc on fca.farmerCropId = fc.localId\n" +
            "INNER JOIN ActivitySchedule ac on fca.activityscheduleid = ac.activityscheduleid\n" +
            "INNER JOIN ActivityMaster am on  ac.activityid=am.activityid  and am.isActive =1\n" +
            "where  fca.isActive =1 and fc.isActive =1 and fca.IsClosed =0 and fca.farmerCropId";


}
