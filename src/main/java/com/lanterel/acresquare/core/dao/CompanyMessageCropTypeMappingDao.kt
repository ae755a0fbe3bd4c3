/*
 * Adds no queries of its own; these mappings are written only through the BaseDao insert and
 * update.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao

import com.lanterel.acresquare.core.models.CompanyMessageCropTypeMapping

@Dao
interface CompanyMessageCropTypeMappingDao : BaseDao<CompanyMessageCropTypeMapping> {

}
