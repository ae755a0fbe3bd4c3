/*
 * Builds the alert-type list for one crop type by joining the crop type, its active issue mappings
 * and the issue names. Symptoms and advice come in through a LEFT JOIN, so an issue with no
 * IssueKMDB row still appears, with those columns null.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropTypeIssueMapping
import com.lanterel.acresquare.ui.home.alerts.AlertType

@Dao
interface CropTypeIssueMappingDao : BaseDao<CropTypeIssueMapping> {
    @Query("SELECT im.issueId, ct.cropTypeId, im.nameDefault, im.nameTranslated, ik.imageName,  ik.symptoms,ik.symptomsTranslated, ik.advice, ik.adviceTranslated  FROM CropType ct  JOIN CropTypeIssueMapping ctim on ct.cropTypeId = ctim.cropTypeId  JOIN IssueMaster im on ctim.issueId = im.issueId  LEFT JOIN IssueKMDB ik on ctim.cropTypeIssueId = ik.cropTypeIssueId  WHERE ctim.active=1 and ct.cropTypeId = :cropTypeId")
    suspend fun getByCropTypeId(cropTypeId: Int): List<AlertType>
}
