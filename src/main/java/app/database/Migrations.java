/*
 * Shared migration instances for the database-overload bodies 0–6; the body kind is chosen
 * independently of the version pair, so 11→12 runs body 6, which adds out_of_quota_policy.
 */
package app.database;

public abstract class Migrations {
    public static final VersionedMigration migration11To12 = new VersionedMigration(11, 12, 6);
    public static final VersionedMigration migration1To2 = new VersionedMigration(1, 2, 0);
    public static final VersionedMigration migration3To4 = new VersionedMigration(3, 4, 1);
    public static final VersionedMigration migration4To5 = new VersionedMigration(4, 5, 2);
    public static final VersionedMigration migration6To7 = new VersionedMigration(6, 7, 3);
    public static final VersionedMigration migration7To8 = new VersionedMigration(7, 8, 4);
    public static final VersionedMigration migration8To9 = new VersionedMigration(8, 9, 5);
}
