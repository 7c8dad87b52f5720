// Local replacement of the Realm database (io.realm) for this project: base class
// of the stored model classes.
package io.realm;

public abstract class RealmObject {
}
