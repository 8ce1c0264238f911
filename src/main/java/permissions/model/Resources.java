/*
 * Holds a list of ResourcesItem entries, sent as the body of resource PUT calls.
 */
package permissions.model;

import java.util.ArrayList;

public class Resources extends ArrayList<ResourcesItem> {}
