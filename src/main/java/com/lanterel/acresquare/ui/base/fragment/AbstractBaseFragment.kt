/*
 * Loads the task data for one farmer crop in the background and hands it to subclasses as a single
 * list of TasksModel. The host activity is captured in onActivityCreated, and loadTaskData reaches
 * the task database through it, running five DAO queries at once on the IO dispatcher. processTask
 * merges their results, and taskList receives the merged list on the main thread. Destroying the
 * view cancels any load still running, so taskList is not called for it.
 */
package com.lanterel.acresquare.ui.base.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.AgroChemicalInput
import com.lanterel.acresquare.core.models.TaskActivity
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides
import com.lanterel.acresquare.core.repository.FarmerRepository
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import com.lanterel.acresquare.ui.home.task.TasksModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbstractBaseFragment : Fragment() {

    private var baseActivity: BaseAppCompatActivity<*,*,*>? = null
    private var farmerRepository: FarmerRepository? = null

    /**
     * Loads launched in this scope are cancelled when the fragment's view is destroyed; the scope
     * itself stays usable for loads started after the view is created again.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onDestroyView() {
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    private val TAG = "AbstractBaseFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host activity is not a BaseAppCompatActivity. Until this runs,
        // baseActivity is null, so every query in loadTaskData yields null and taskList gets an
        // empty list.
        this.baseActivity = getActivity() as BaseAppCompatActivity<*,*,*>
        farmerRepository = baseActivity?.farmerRepository
    }

    fun loadTaskData(farmerCropId: Int) {
        LanterelLogger.logDebug(TAG, "loadTaskData")
        // The five queries start as async children so they run concurrently. If any of them
        // throws, the launched job fails and taskList is not called.
        coroutineScope.launch {
            val taskActivity = async {
                baseActivity?.app?.taskRepository?.db?.taskActivityDao?.getTaskActivityListByFarmerCropId(farmerCropId)
            }
            val agroChemicalFertilizers = async {
                baseActivity?.app?.taskRepository?.db?.agroChemicalInputDao?.getAgroChemicalFertilizerCountByFarmerCropApplicationIdAndFarmerCropId(farmerCropId)
            }
            val agroChemicalPesticides = async {
                baseActivity?.app?.taskRepository?.db?.agroChemicalInputDao?.getAgroChemicalPesticideCountByFarmerCropApplicationIdAndFarmerCropId(farmerCropId)
            }
            val taskFertilizers = async {
                baseActivity?.app?.taskRepository?.db?.taskInputDao?.taskInputFertiliserByFarmerCropId(farmerCropId)
            }
            val taskPesticide = async {
                baseActivity?.app?.taskRepository?.db?.taskInputDao?.taskInputPesticideByFarmerCropId(farmerCropId)
            }
            // processTask runs only after all five results have arrived. A null result skips only
            // its own group of tasks.
            val processedTask = async(Dispatchers.IO) {
                processTask(
                    taskActivity.await(),
                    taskFertilizers.await(),
                    taskPesticide.await(),
                    agroChemicalFertilizers.await(),
                    agroChemicalPesticides.await()
                )
            }
            // taskList is invoked on the main thread so that overrides can update views directly.
            withContext(Dispatchers.Main) {
                taskList(processedTask.await())
            }
        }
    }

    // Receives the processed tasks on the main thread; subclasses override to show them.
    open fun taskList(taskModel: java.util.ArrayList<TasksModel>) {

    }

    /**
     * Builds the list in a fixed order: all activities first, then fertilizer applications, then
     * pesticide applications. For each application, the agroChemicalId comes from the first input
     * with the same farmerCropApplicationId, or null if none matches. For example, a fertilizer
     * with application id 7 and inputs [7→A, 7→B] gets A.
     */
    private fun processTask(
        taskActivityList: List<TaskActivity>?,
        taskFertilizersList: List<TaskFertilizersPesticides>?,
        taskPesticidesList: List<TaskFertilizersPesticides>?,
        listAgroFertilizers: List<AgroChemicalInput>?,
        listAgroPesticides: List<AgroChemicalInput>?
    ): java.util.ArrayList<TasksModel> {
        LanterelLogger.logDebug(TAG, "processTask")
        val taskModel = java.util.ArrayList<TasksModel>()
        taskActivityList?.forEach {
            taskModel.add(TasksModel.parseActivity(it))
        }
        taskFertilizersList?.forEach {
            val agroChemicalId = listAgroFertilizers?.filter { ac -> (ac.farmerCropApplicationId == it.farmerCropApplicationId) }?.firstOrNull()?.agroChemicalId
            taskModel.add(TasksModel.parseApplications("fertilizers",it, agroChemicalId))
        }
        taskPesticidesList?.forEach {
            val agroChemicalId = listAgroPesticides?.filter { ac -> (ac.farmerCropApplicationId == it.farmerCropApplicationId) }?.firstOrNull()?.agroChemicalId
            taskModel.add(TasksModel.parseApplications("pesticides",it, agroChemicalId))
        }
        return taskModel
    }


}
