/*
 * Posts the current tip for the crane's machine type only when getTipsAndTrick returns true;
 * otherwise tips is left unchanged.
 */
package app.crane

class CraneTipsRequest(private val viewModel: CraneViewModel) {

    suspend fun run() {
        if(viewModel.resourcesManager.getTipsAndTrick(viewModel.crane.machineType)){
            viewModel.tips.postValue(viewModel.resourcesManager.currentTip)
        }
    }
}
