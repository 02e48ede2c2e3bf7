package unnamed;

public final class SetUserPropertyTask extends py5 {
  public final zy5 owner;
  public final String propertyName;
  public final String propertyValue;
  public final Object valueObject;
  public final boolean isPrivate;

  public SetUserPropertyTask(zy5 sdk, String name, String value, Object valueObject, boolean isPrivate) {
    super(sdk, true);
    this.owner = sdk;
    this.propertyName = name;
    this.propertyValue = value;
    this.valueObject = valueObject;
    this.isPrivate = isPrivate;
  }

  @Override
  public final void a() {
    // The service comes from owner. hj0.i runs on it before use, and a is the field inherited from
    // py5.
    kx5 service = zy5.r(owner);
    hj0.i(service);
    service.setUserProperty(propertyName, propertyValue, hn0.K1(valueObject), isPrivate, a);
  }
}
