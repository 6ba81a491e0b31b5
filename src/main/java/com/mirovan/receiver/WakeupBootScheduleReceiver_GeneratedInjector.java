package com.mirovan.receiver;

/**
 * Component entry point that fills WakeupBootScheduleReceiver's injected fields.
 */
public interface WakeupBootScheduleReceiver_GeneratedInjector {
  /**
   * Called once per receiver instance, on its first onReceive.
   */
  void injectWakeupBootScheduleReceiver(WakeupBootScheduleReceiver wakeupBootScheduleReceiver);
}
