/*
 * Holds the two lists that a task input plan carries, filled by its JSON mapper.
 */
package com.lanterel.acresquare.core.models

import java.io.Serializable

class TaskInputPlans : Serializable {
    var taskInputList: List<TaskFertilizersPesticides>? = null
    var agroChemicalList: List<AgroChemicalInput>? = null
}
