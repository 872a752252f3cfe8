package co.telvetra.solmelio.views.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.NavUtils;
import androidx.startup.StartupException;

import co.telvetra.solmelio.R;
import co.telvetra.solmelio.data.models.Filter;
import co.telvetra.solmelio.viewmodels.FilterDialogState;

import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlin.jvm.functions.Function2;

/**
 * Dialog text for a filter action. classId 0 uses the action strings, any other value the
 * confirmation strings; state ordinal 0, 1, 2 selects history toggle, filter toggle or delete.
 */
public final class ManageFilterDialogText implements Function2 {
	public final Filter filter;
	public final FilterDialogState state;
	public final int classId;

	public ManageFilterDialogText(FilterDialogState filterDialogState, Filter filter, int i) {
		this.classId = i;
		this.state = filterDialogState;
		this.filter = filter;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		String stringResource;
		switch (this.classId) {
			case 0:
				ComposerImpl composerImpl = (ComposerImpl) obj;
				int intValue = ((Integer) obj2).intValue();
				if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					int ordinal = this.state.ordinal();
					Filter filter = this.filter;
					if (ordinal == 0) {
						// Each branch opens its own replace group with a distinct key, so a state
						// change swaps groups instead of mismatching stored slots.
						composerImpl.startReplaceGroup(-989363224);
						stringResource = NavUtils.stringResource(R.string.toggle_history, new Object[]{UnsignedKt.getToggleString(filter.historyEnabled, composerImpl)}, composerImpl);
						composerImpl.end(false);
					} else if (ordinal == 1) {
						composerImpl.startReplaceGroup(-989356576);
						stringResource = NavUtils.stringResource(R.string.toggle_filter, new Object[]{UnsignedKt.getToggleString(filter.enabled, composerImpl)}, composerImpl);
						composerImpl.end(false);
					} else {
						// An ordinal above 2 is not handled; the empty group is closed before
						// throwing so the composer stays balanced.
						if (ordinal != 2) {
							composerImpl.startReplaceGroup(-989365305);
							composerImpl.end(false);
							throw new StartupException(0);
						}
						composerImpl.startReplaceGroup(-989350505);
						stringResource = NavUtils.stringResource(R.string.delete_filter, composerImpl);
						composerImpl.end(false);
					}
					TextKt.Text_Nvy7gAk(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				// enabled is read once and shared by the filter toggle and delete branches.
				Filter filter2 = this.filter;
				boolean enabled = filter2.enabled;
				ComposerImpl composerImpl2 = (ComposerImpl) obj;
				int intValue2 = ((Integer) obj2).intValue();
				if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					int ordinal2 = this.state.ordinal();
					if (ordinal2 == 0) {
						composerImpl2.startReplaceGroup(1363425625);
						stringResource = NavUtils.stringResource(filter2.historyEnabled ? R.string.disable_history_confirmation : R.string.enable_history_confirmation, composerImpl2);
						composerImpl2.end(false);
					} else if (ordinal2 == 1) {
						composerImpl2.startReplaceGroup(1363432844);
						stringResource = NavUtils.stringResource(R.string.toggle_filter_confirmation, new Object[]{UnsignedKt.getToggleString(enabled, composerImpl2)}, composerImpl2);
						composerImpl2.end(false);
					} else {
						if (ordinal2 != 2) {
							composerImpl2.startReplaceGroup(1363423707);
							composerImpl2.end(false);
							throw new StartupException(0);
						}
						composerImpl2.startReplaceGroup(1363439468);
						// Only an enabled filter adds the disable suggestion; otherwise an empty
						// string fills that slot in the delete message.
						if (enabled) {
							composerImpl2.startReplaceGroup(1363442971);
							stringResource = NavUtils.stringResource(R.string.disable_suggestion, composerImpl2);
							composerImpl2.end(false);
						} else {
							composerImpl2.startReplaceGroup(-682893522);
							composerImpl2.end(false);
							stringResource = "";
						}
						String stringResource2 = NavUtils.stringResource(R.string.delete_confirmation, new Object[]{stringResource}, composerImpl2);
						// Closes the outer delete group opened before the nested enabled check.
						composerImpl2.end(false);
						stringResource = stringResource2;
					}
					TextKt.Text_Nvy7gAk(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
				} else {
					composerImpl2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
