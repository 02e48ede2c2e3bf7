package unnamed;

/**
 * The notes table's data access object, which NotesDB hands out. Nothing in the app queries notes
 * yet, so it declares no queries.
 */
public interface NotesDao {
}
