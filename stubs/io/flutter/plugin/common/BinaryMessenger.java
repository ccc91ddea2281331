// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter is not served): the channels of an engine.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
