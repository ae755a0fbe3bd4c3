/*
 * Builds an AlertComponent that takes no dependencies and holds no state, so create() and
 * builder().build() each return a new empty instance.
 */
package com.lanterel.acresquare.core.di.component;

public final class DaggerAlertComponent implements AlertComponent {
  private DaggerAlertComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AlertComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AlertComponent build() {
      return new DaggerAlertComponent();
    }
  }
}
