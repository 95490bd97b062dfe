/*
 * Holds one mutable reference to a service client.
 */
package unnamed;

public final class ServiceHolder {
  public ServiceClient service;
}
