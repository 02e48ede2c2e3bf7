package unnamed;

/**
 * A library module's mapper; every layout of this app is in LayoutDataBinderMapper, so it maps none.
 */
public class TertiaryBinderMapper extends SecondaryBinderMapper {
}
