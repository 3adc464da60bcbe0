package app.book.sdk.media.picker.ui.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import io.reactivex.subjects.PublishSubject;

/**
 * A fragment without a view that takes one photo each time it is added or attached; results
 * gives each photo's result. It detaches itself once the camera answered.
 */
public class CameraFragment extends Fragment {

    private static final int REQUEST_CAMERA = 3701;

    public final PublishSubject<Intent> results = PublishSubject.create();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            results.onNext(data);
        }
        getFragmentManager().beginTransaction().detach(this).commit();
    }
}
