// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: told of every trigger; returns
// whether it accepts it (a heap trigger that nobody accepts is raised again on the next check).
package monitor

interface TriggerListener {
    fun onTrigger(trigger: Trigger): Boolean
}
