package app.garrinor.ui.sftp

import app.garrinor.ui.files.FKeyDef
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_fkey_copy
import app.garrinor.ui.generated.resources.ftail_fkey_delete
import app.garrinor.ui.generated.resources.ftail_fkey_edit
import app.garrinor.ui.generated.resources.ftail_fkey_mkdir
import app.garrinor.ui.generated.resources.ftail_fkey_move
import app.garrinor.ui.generated.resources.ftail_fkey_quit
import app.garrinor.ui.generated.resources.ftail_fkey_refresh
import app.garrinor.ui.generated.resources.ftail_fkey_rename
import app.garrinor.ui.generated.resources.ftail_fkey_view

/** The file manager's F-keys, F2 to F10. */
val PANEL_FKEYS: List<FKeyDef> = listOf(
    FKeyDef(2, Res.string.ftail_fkey_rename),
    FKeyDef(3, Res.string.ftail_fkey_view),
    FKeyDef(4, Res.string.ftail_fkey_edit),
    FKeyDef(5, Res.string.ftail_fkey_copy),
    FKeyDef(6, Res.string.ftail_fkey_move),
    FKeyDef(7, Res.string.ftail_fkey_mkdir),
    FKeyDef(8, Res.string.ftail_fkey_delete),
    FKeyDef(9, Res.string.ftail_fkey_refresh),
    FKeyDef(10, Res.string.ftail_fkey_quit),
)
