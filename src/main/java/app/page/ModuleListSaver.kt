/*
 * Passes its list of module configs to the view model's page service to save.
 */
package app.page

import com.dorravex.model.config.ModuleConfig

 class ModuleListSaver(
     private val viewModel: PageViewModel,
     private val modules:List<ModuleConfig>,
 ) {
      suspend fun save() {
          viewModel.pageService.saveModules(modules)

     }
 }
