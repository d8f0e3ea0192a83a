// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: byte counts of a size unit.
package common

enum class SizeUnit(private val bytes: Double) {
    MB(1024.0 * 1024.0);

    fun unitSize(): Double = bytes
}
