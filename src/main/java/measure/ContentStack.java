package measure;

/** The editor's open contents under the name the view model's content uses (model.EditorSnapshot). */
public final class ContentStack extends model.EditorSnapshot {
}
