/*
 * Mutable data holder for one configuration record: Int fields start at 0 and String fields at
 * null until something such as a mapper sets them.
 */
package com.lanterel.acresquare.core.models

class Configuration : AbstractBaseEntity() {
    var acreSquareConfigurationId: Int = 0
    var addPlotEnable: Int = 0
    var alertEnable: Int = 0
    var companyId: Int = 0
    var imageName: String? = null
    var notificationEnable: Int = 0
    var resourceEnable: Int = 0
    var resourceLink: String? = null
    var resourceName: String? = null
    var taskEnable: Int = 0
    var tnCEnable: Int = 0
    var tnCText: String? = null
    var tncLink: String? = null
}
