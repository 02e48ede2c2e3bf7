/*
 * Task that sets one user property on the measurement service held by a MeasurementSdk when it
 * runs. The constructor stores the property name, the string value, a value object and a private
 * flag. execute fetches the service from owner and wraps valueObject with ObjectWrapper. It then
 * passes everything to setUserProperty.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetUserPropertyTask extends BaseTask {
  public final MeasurementSdk owner;
  public final String propertyName;
  public final String propertyValue;
  public final Object valueObject;
  public final boolean isPrivate;

  public SetUserPropertyTask(MeasurementSdk sdk, String name, String value, Object valueObject, boolean isPrivate) {
    super(sdk, true);
    this.owner = sdk;
    this.propertyName = name;
    this.propertyValue = value;
    this.valueObject = valueObject;
    this.isPrivate = isPrivate;
  }

  @Override
  public final void execute() {
    // The service comes from owner and is checked before use; timestamp is the field inherited
    // from BaseTask.
    MeasurementService service = MeasurementSdk.service(owner);
    Preconditions.checkNotNull(service);
    service.setUserProperty(propertyName, propertyValue, ObjectWrapper.wrap(valueObject), isPrivate, timestamp);
  }
}
