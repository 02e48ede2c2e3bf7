/*
 * A serializable record of a file: ids for the file and its folder, a name, a path, a modification
 * time and a custom sort value. setPathAndLoad stores a path and then fills name and dateTime from
 * the file system. setPath alone stores the path without reading anything.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

    public class DsFileModel implements Serializable {
        public long fileId ;
        public long folderId;
        public String name ;
        public String path ;
        public long dateTime ;
        public int customOrder ;

        public DsFileModel() {
        	 this.fileId =  0;
        	 this.folderId =  0;
        	 this.name =  "";
        	 this.path =  "";
        	 this.dateTime = 0 ;
        	 this.customOrder  = 0 ;
        }
        
        public final void loadFromPath(String path) {
			// An empty path is skipped, leaving name and dateTime unchanged; a null path throws
			// NullPointerException here.
			if(!path.equals("") ) {
				File f = new File(path);
				this.name = f.getName();
				// File.lastModified returns 0 when the file does not exist or cannot be read, so
				// dateTime becomes 0 instead of failing.
				this.dateTime = f.lastModified();
				setName(f.getName());
			}
		}
        
        public int getCustomOrder() {
			return customOrder;
		}

		public long getDateTime() {
			return dateTime;
		}

		public long getFileId() {
			return fileId;
		}

		public long getFolderId() {
			return folderId;
		}

	

		public String getName() {
			return name;
		}

		public String getPath() {
			return path;
		}

		public void setCustomOrder(int custom_order) {
			this.customOrder = custom_order;
		}

		public void setDateTime(long date_time) {
			this.dateTime = date_time;
		}

		public void setFileId(long file_id) {
			this.fileId = file_id;
		}


		public void setFolderId(long folder_id) {
			this.folderId = folder_id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPath(String path) {
			this.path = path;
		}
		
		public void setPathAndLoad(String path) {
			this.path = path;
			loadFromPath(path);
		}
		
		@Override
		public String toString() {
			return "ModelDSFile{" +
			"file_id=" +  fileId +
			", folder_id=" +  folderId +
			", name='" + name + '\'' +
			", path='" + path + '\'' +
			", date_time=" + dateTime +
			", custom_order=" + customOrder +
			'}';
		}
     
    }
