// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: what a monitor saw, with the
// monitor that saw it.
package monitor

class Trigger(val monitor: Monitor, val payload: Any?)
