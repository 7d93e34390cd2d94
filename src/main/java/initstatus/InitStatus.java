package initstatus;

import java.util.Map;

public final class InitStatus {
  /** Each adapter's name mapped to its state. */
  public final Map<String, String> adapterStates;

  public InitStatus(Map<String, String> adapterStates) {
    this.adapterStates = adapterStates;
  }

  /**
   * Returns the same map, not a copy.
   */
  public final Map<String, String> getDetails() {
    return adapterStates;
  }
}
