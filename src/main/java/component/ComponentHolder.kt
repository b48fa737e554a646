package component

/**
 * A component whose own providers a SwitchingProvider draws on beside the app component: the
 * activity component (ComponentFactory, group 0) or the view-model component (FactoryRegistry).
 */
interface ComponentHolder
